/*
 * Uses a bare FrameLayout built in code as the content view, then in initData creates the
 * requested fragment through the fragment manager's factory and places it in that frame. The
 * intent has to carry a Class under fragment_type; without one the activity finishes at once.
 */
package xyz.norrenix.intbee.ui.common;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;

/**
 * Shows the fragment whose class is the "fragment_type" extra, with the "fragment_data" extra as
 * its arguments (Navigator.startFragment, FragmentLauncher.launchFragment).
 */
public class FragmentHolderActivity extends BaseActivity {

    // The container is built in initContentView, so there is no layout resource.
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragmentHolderActivity_container_fl);
        setContentView(container);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so this check
        // stops a second one from being added.
        if (fm.findFragmentById(R.id.fragmentHolderActivity_container_fl) != null) return;
        Class<?> type = (Class<?>) getIntent().getSerializableExtra("fragment_type");
        if (type == null) {
            finish();
            return;
        }
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), type.getName());
        Bundle args = getIntent().getBundleExtra("fragment_data");
        // Missing data gives the fragment an empty Bundle, so getArguments does not return null
        // for it.
        fragment.setArguments(args == null ? new Bundle() : args);
        fm.beginTransaction().replace(R.id.fragmentHolderActivity_container_fl, fragment).commit();
    }

    @Override
    protected void initListeners() {
    }
}

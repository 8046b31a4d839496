/*
 * Lets the fragment shown in the holder container handle back presses if it implements
 * OnFinishListener.
 */
package xyz.norrenix.intbee.ui.common;

import androidx.fragment.app.Fragment;

import xyz.norrenix.intbee.R;

public class FragmentBackHolderActivity extends FragmentHolderActivity {

    // Fragments that don't implement OnFinishListener get the default back handling.
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentHolderActivity_container_fl);
        // With no fragment in the container, the back press is swallowed and the activity stays
        // open.
        if (fragment == null) return;
        if (fragment instanceof OnFinishListener) {
            ((OnFinishListener) fragment).handleBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Builds the dialog in code from two text fields stacked in a vertical LinearLayout, inside an
 * AlertDialog with confirm, shop and cancel buttons. The confirm button packs both fields into an
 * Intent and calls the target fragment's onActivityResult directly with RESULT_OK and the target
 * request code. The shop button passes the dialog itself to the callback given through
 * setShopInterface.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.wordpress.android.editor.LinkDialogFragment;

/**
 * The editor's link dialog for a trial report: a link address and its text, prefilled from the
 * "linkURL" and "linkText" arguments, and a shop entry that hands over to {@link ShopInterface}.
 * Confirming returns both values to the target fragment under the same keys.
 */
public class TrialLinkDialogFragment extends LinkDialogFragment {

    public interface ShopInterface {
        void shop(DialogFragment dialog);
    }

    /**
     * Stays null until setShopInterface is called; while it is null, the shop button only closes
     * the dialog.
     */
    private ShopInterface shopInterface;

    public void setShopInterface(ShopInterface shopInterface) {
        this.shopInterface = shopInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText urlEt = new EditText(getActivity());
        urlEt.setHint("链接地址");
        final EditText textEt = new EditText(getActivity());
        textEt.setHint("链接文字");
        Bundle args = getArguments();
        // Without arguments the fields start empty and show only their hints.
        if (args != null) {
            urlEt.setText(args.getString("linkURL"));
            textEt.setText(args.getString("linkText"));
        }
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(urlEt);
        content.addView(textEt);

        return new AlertDialog.Builder(getActivity())
                .setTitle("插入链接")
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.putExtra("linkURL", urlEt.getText().toString());
                    intent.putExtra("linkText", textEt.getText().toString());
                    // With no target fragment the typed values are dropped and the dialog just
                    // closes.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    }
                })
                .setNeutralButton("店铺商品", (dialog, which) -> {
                    if (shopInterface != null) {
                        shopInterface.shop(TrialLinkDialogFragment.this);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}

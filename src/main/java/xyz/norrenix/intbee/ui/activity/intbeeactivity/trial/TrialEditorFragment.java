/*
 * Extends the editor fragment with calls that insert a link, text or HTML into the editor's web
 * view. Each call builds a JavaScript statement with escaped arguments. It also swaps the link
 * dialog for TrialLinkDialogFragment in two paths: a new link, and editing a tapped link prefilled
 * with its URL and text. In both paths the dialog's shop action closes it and opens
 * TrialShopLinkFragment inside FragmentBackHolderActivity for a result with request code 1. Media
 * taps reach the base handling only for uploading or failed items.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import org.json.JSONObject;
import org.wordpress.android.editor.EditorFragment;
import org.wordpress.android.editor.EditorFragmentAbstract;
import org.wordpress.android.editor.HtmlStyleUtils;
import org.wordpress.android.editor.LinkDialogFragment;
import org.wordpress.android.editor.Utils;

import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

public class TrialEditorFragment extends EditorFragment {

    /**
     * Returns the string content of mContentHtml after wrapping it in a SpannableString for
     * display styling.
     */
    public String getContentHtml() {
        SpannableString spannedContent = new SpannableString(mContentHtml);
        HtmlStyleUtils.styleHtmlForDisplay(spannedContent);
        return spannedContent.toString();
    }

    /**
     * Both arguments go through escapeHtml before being placed between the single quotes of the
     * JavaScript call.
     */
    public void addLink(String linkURL, String linkText) {
        mWebView.execJavaScriptFromString(
                "ZSSEditor.insertLink('" + Utils.escapeHtml(linkURL) + "', '" +
                        Utils.escapeHtml(linkText) + "');");
    }

    public void insertText(String text) {
        mWebView.execJavaScriptFromString("ZSSEditor.insertText('" + Utils.escapeHtml(text) + "', true);");
    }

    public void insertHtml(String html) {
        mWebView.execJavaScriptFromString("ZSSEditor.insertHTML('" + Utils.escapeHtml(html) + "');");
    }

    @Override
    protected void displayLinkDialog() {
        TrialLinkDialogFragment trialLinkDialogFragment = new TrialLinkDialogFragment();
        // Request code 1 marks a new link here; onLinkTapped uses 2 for editing an existing one.
        trialLinkDialogFragment.setTargetFragment(this, 1);
        trialLinkDialogFragment.setShopInterface(new TrialLinkDialogFragment.ShopInterface() {
            @Override
            public void shop(DialogFragment dialog) {
                dialog.dismiss();

                Bundle fragmentData = new Bundle();
                // The target fragment class and an empty data bundle travel as extras; the same
                // bundle is also passed as the options argument.
                Intent fragmentIntent = new Intent(getActivity(), FragmentBackHolderActivity.class);
                fragmentIntent.putExtra("fragment_type", TrialShopLinkFragment.class);
                fragmentIntent.putExtra("fragment_data", fragmentData);

                startActivityForResult(fragmentIntent, 1, fragmentData);
            }
        });
        trialLinkDialogFragment.show(getFragmentManager(), LinkDialogFragment.class.getSimpleName());
    }

    @Override
    public void onLinkTapped(final String url, final String title) {
        TrialLinkDialogFragment trialLinkDialogFragment = new TrialLinkDialogFragment();
        trialLinkDialogFragment.setTargetFragment(this, 2);
        trialLinkDialogFragment.setShopInterface(new TrialLinkDialogFragment.ShopInterface() {
            @Override
            public void shop(DialogFragment dialog) {
                dialog.dismiss();

                Bundle fragmentData = new Bundle();
                Intent fragmentIntent = new Intent(getActivity(), FragmentBackHolderActivity.class);
                fragmentIntent.putExtra("fragment_type", TrialShopLinkFragment.class);
                fragmentIntent.putExtra("fragment_data", fragmentData);

                startActivityForResult(fragmentIntent, 1, fragmentData);
            }
        });

        // Prefills the dialog with the tapped link so it opens in edit form.
        Bundle bundle = new Bundle();
        bundle.putString("linkURL", url);
        bundle.putString("linkText", title);
        trialLinkDialogFragment.setArguments(bundle);

        trialLinkDialogFragment.show(getFragmentManager(), "LinkDialogFragment");
    }

    @Override
    public void onMediaTapped(String mediaId, EditorFragmentAbstract.MediaType mediaType, JSONObject attributes, String status) {
        // Ignores taps with no media type, or taps arriving after the fragment is detached.
        if (mediaType == null || !isAdded()) {
            return;
        }
        // A switch on a String throws on null, so status must be non-null here.
        switch (status) {
            case "uploading":
                super.onMediaTapped(mediaId, mediaType, attributes, status);
                break;
            case "failed":
                super.onMediaTapped(mediaId, mediaType, attributes, status);
                break;
            // Any other status leaves the tap unhandled.
            default:
                break;
        }
    }
}

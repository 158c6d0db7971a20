/*
 * Hosts one H5 page in a WebView that is created in code. newInstance stores the address in the
 * arguments, onCreateView builds the WebView and calls refresh, and refresh loads the address as
 * returned by AppUtils.getSuffixUrlWithoutBaseUrl. The WebView exists only between onCreateView
 * and onDestroyView.
 */
package app.core.lib.common.mvvm.page.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;

/**
 * One H5 channel page: its address with the app's parameters, in a WebView with JavaScript.
 */
public class WebFragment extends Fragment {

    public String logTag = "WebFragment";

    /**
     * Null before onCreateView and again after onDestroyView; refresh checks it.
     */
    public WebView webView;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        // The address is stored in the arguments so that it survives the fragment being recreated.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        // JavaScript and DOM storage are turned on so pages that use scripts and local storage
        // work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        refresh();
        return webView;
    }

    /** Loads the page again, with the current login token among its parameters. */
    public void refresh() {
        // A missing argument or address leaves the view blank instead of failing.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (webView != null && url != null) {
            webView.loadUrl(AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url));
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the view and the field is cleared, so a later
        // refresh sees null and skips loading.
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}

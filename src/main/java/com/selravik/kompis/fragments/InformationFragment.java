/*
 * Builds an information screen of tappable rows for product recalls, privacy policy, an optional
 * legal notice, open-source licences and the end-user licence, plus a version line. Every row
 * shares one click listener that switches on the view id. Three rows look up a URL in
 * AppConfigManager by key and open it in a Chrome custom tab. The licence row launches an external
 * app with a link from string resources, and the open-source row shows a dialog with a bundled
 * HTML page. Row titles are capitalised before display, and returning here by back reports a view
 * event to UsageTracker.
 */
package com.selravik.kompis.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.qatar.store.R;

import timber.log.Timber;

public class InformationFragment extends ContentFragment {

    private static final String OSS_DISCLAIMER_FILE = "file:///android_asset/html/opensource_licenses.html";
    private static final int DEBUG_MENU_ITEM = 1234;
    /**
     * Switches on the clicked view's id. The ids here must match the rows registered in
     * onCreateView, and any other id only logs a debug exception without acting.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.open_source_disclaimer:
                // The WebView is inflated without a parent because the dialog takes it over
                // through setView. It loads the licence page packaged in the app's assets, and the
                // positive button has no listener, so it only dismisses the dialog.
                final LayoutInflater inflater =
                        (LayoutInflater) LayoutInflater.from(getContext());
                final WebView wv = (WebView) inflater
                        .inflate(R.layout.dialogue_licenses, null);
                wv.loadUrl(OSS_DISCLAIMER_FILE);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(io.dorrevia.ui.R.string.open_source);
                builder.setView(wv);
                builder.setPositiveButton(io.dorrevia.ui.R.string.ok, null);
                builder.show();
                break;
            case R.id.privacy_policy:
                getUrlFromConfigAndOpen("PrivacyPolicy");
                break;
            case R.id.impressum:
                getUrlFromConfigAndOpen("Impressum");
                break;
            case R.id.eula:
                // Unlike the other links, this URL comes from a string resource rather than
                // AppConfigManager, and it is handed to an external application instead of a
                // custom tab.
                UiUtil2.launchExternalApplication(getActivity(), getString(io.dorrevia.ui.R.string.eula_link));
                break;
            case R.id.products_recall:
                getUrlFromConfigAndOpen("RecallInformation");
                break;
            default:
                Timber.d(new IllegalStateException("Not Implemented Yet"));
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        final View content = inflater.inflate(R.layout.information_fragment, container, false);

        // Each row is an included layout whose label sits under a shared title id, so the same
        // find, capitalise and set-listener steps repeat for every row below.
        final View recall = content.findViewById(R.id.products_recall);
        TextView text = recall.findViewById(coil.gif.R.id.title);
        text.setText(UiUtil2.capitalizeFirstLetter(getString(io.dorrevia.ui.R.string.product_recalls)));
        recall.setOnClickListener(mOnClickListener);

        final View privacyPolicy = content.findViewById(R.id.privacy_policy);
        text = privacyPolicy.findViewById(coil.gif.R.id.title);
        text.setText(UiUtil2.capitalizeFirstLetter(getString(io.dorrevia.ui.R.string.privacy_policy)));
        privacyPolicy.setOnClickListener(mOnClickListener);

        // The legal-notice row is only filled in, made visible and given a listener when the
        // config holds a non-empty Impressum URL. Otherwise it stays as the layout declares it,
        // with no title set and no click handling.
        boolean showImpressum = !TextUtils.isEmpty(AppConfigManager.getInstance()
                .getInformationUrl("Impressum"));

        Timber.d("onCreateView, showImpressum: %b", showImpressum);

        if (showImpressum) {
            final View impressum = content.findViewById(R.id.impressum);
            text = impressum.findViewById(coil.gif.R.id.title);
            text.setText(UiUtil2.capitalizeFirstLetter(getString(io.dorrevia.ui.R.string.legal_notice)));
            impressum.setVisibility(View.VISIBLE);
            impressum.setOnClickListener(mOnClickListener);
        }

        final View openSource = content.findViewById(R.id.open_source_disclaimer);
        text = openSource.findViewById(coil.gif.R.id.title);
        text.setText(UiUtil2.capitalizeFirstLetter(getString(io.dorrevia.ui.R.string.open_source)));
        openSource.setOnClickListener(mOnClickListener);

        final View eula = content.findViewById(R.id.eula);
        text = eula.findViewById(coil.gif.R.id.title);
        text.setText(UiUtil2.capitalizeFirstLetter(getString(io.dorrevia.ui.R.string.eula_label)));
        eula.setOnClickListener(mOnClickListener);

        final TextView version = content.findViewById(R.id.version_name);
        version.setText(getVersionNamePresentation());
        return content;
    }

    /**
     * Looks up the URL for the given key and does nothing when it is null or empty. For the
     * privacy-policy and recall keys it appends a tracking id and records an app exit under a
     * matching event name before opening. The Impressum key opens the configured URL unchanged.
     */
    private void getUrlFromConfigAndOpen(final String urlType) {
        String urlToOpen = AppConfigManager.getInstance().getInformationUrl(urlType);
        if (!TextUtils.isEmpty(urlToOpen)) {
            if ("PrivacyPolicy".equals(urlType)) {
                urlToOpen = UsageTracker.i().appendTrackingIdToPrivacyPolicyUri(urlToOpen);
                UsageTracker.i().trackExitApp("privacy_policy", urlToOpen, UsageTracker.ScreenType.INFORMATION);
            } else if ("RecallInformation".equals(urlType)) {
                urlToOpen = UsageTracker.i().appendTrackingIdToProductRecallUri(urlToOpen);
                UsageTracker.i().trackExitApp("product_recall", urlToOpen, UsageTracker.ScreenType.INFORMATION);
            }

            ChromeCustomTabsHelper.openUrl(getActivity(), urlToOpen);
        }
    }


    /**
     * Builds the label text followed by a fixed version suffix, then bolds from index 0 up to the
     * label length minus one. The label's last character and the suffix therefore stay regular;
     * for a 9-character label the span end is 8, so indices 0 to 7 are bold.
     */
    private SpannableString getVersionNamePresentation() {
        String versionName = getString(io.dorrevia.ui.R.string.version_number) + " 1.2.2";
        SpannableString ss1 = new SpannableString(versionName);
        ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, getString(io.dorrevia.ui.R.string.version_number).length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss1;
    }

    @Override
    protected CharSequence getTitle() {
        // Supplies the screen title to ContentFragment and needs an attached activity to read
        // resources.
        return getActivity().getResources().getString(io.dorrevia.ui.R.string.information);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view event is reported only when the tracker's back-press flag is set; other resumes
        // report nothing from here.
        if (UsageTracker.i().isBackPressed()) {
            UsageTracker.i().viewInformation();
        }
    }



}

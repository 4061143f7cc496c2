/*
 * Shows one campaign: a header image, a title, an HTML body with inline links and a list of link
 * rows, under a toolbar with a back arrow. setCampaign, or onCreate from the saved bundle, copies
 * the image URL, titles and link arrays into fields that onCreateView reads, so it must run before
 * the view is built. onResume rebuilds the body HTML from the campaign's body texts. It then swaps
 * each parsed link for a span that logs the exit and opens the URL in a custom tab, which is the
 * same path the link rows take through openLink.
 */
package com.selravik.kompis.campaign;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.campaign.model.BodyText;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.model.Link;
import com.selravik.kompis.base.model.stores.Paragraph;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.qatar.store.R;

import java.util.List;

import timber.log.Timber;

/**
 * The Campaign page details.
 *
 */
public class CampaignViewFragment extends ContentFragment {

    private Campaign mCampaign = null;
    private String mTitle = "";
    private String mDetails = "";
    private String mImageUrl;
    private String mMainTitle = "";
    private LinearLayout mLinkLayout = null;
    private TextView mDetailView;
    /**
     * Parallel arrays built from the campaign-level link list: the row at index i shows
     * mLinkTitle[i], and tapping it opens mLinkUrl[i].
     */
    private String[] mLinkTitle = null;
    private String[] mLinkUrl = null;
    /**
     * Bundle key under which the whole Campaign is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String CAMPAIGN_DATA = "CAMPAIGN_DATA";

    /**
     * One listener serves every link row; it reads the Integer index that initLinkView stored as
     * the row's tag.
     */
    private final View.OnClickListener mOnLinkClickListener = view -> openLink((Integer) view.getTag());

    /**
     * Logs the exit before opening the URL with the tracking id appended; index must lie within
     * mLinkUrl, which initLinkView guarantees by tagging rows 0 to length minus one.
     */
    private void openLink(final int index) {
        UsageTracker.i().trackExitAppForCampaign(mLinkUrl[index], mCampaign);
        ChromeCustomTabsHelper.openUrl(getActivity(), UsageTracker.i().appendTrackingIdToLinkToCampaignLink(mLinkUrl[index]));
    }

    /**
     * Wraps each paragraph of each body text in <p> tags, strips "{0}" markers and replaces "{n}"
     * placeholders, counted from 1, with anchors for the n-th link of that body text. Returns an
     * empty string when the campaign has no body text list.
     */
    private String getCampaignParagraph() {
        StringBuilder builder = new StringBuilder();
        String formattedParagraph = "";
        if(mCampaign.getBodyTextList() == null) {
            Timber.e("Error creating paragraph");
            return formattedParagraph;
        }

        for(BodyText bodyText : mCampaign.getBodyTextList().getBodyText()) {
            // A body text without paragraphs is logged and skipped, and its links are never
            // applied.
            if(bodyText.getParagraphList() == null || bodyText.getParagraphList().getParagraph() == null) {
                Timber.e("Error creating paragraph using BodyText: %s", bodyText);
                continue;
            }
            for(Paragraph lstPara : bodyText.getParagraphList().getParagraph()) {
                builder.append("<p>");
                builder.append(lstPara.getParagraphText());
                builder.append("</p>");
            }
            formattedParagraph = builder.toString().replace("{0}","");

            int countLinks = 1;
            if(bodyText.getLinkList() != null) {
                if( (bodyText.getLinkList().getLink() != null) && !bodyText.getLinkList().getLink().isEmpty() ) {
                    for(Link iterLink : bodyText.getLinkList().getLink()) {
                        // Example: the paragraph "Visit {1}" with a first link named Shop and URL
                        // u gives <p>Visit <a href="u" ...>Shop</a></p>.
                        String linkLocator = "{"+countLinks+"}";
                        // Replace the numbered placeholder with an anchor for the matching link
                        if(formattedParagraph.contains(linkLocator)) {
                            String linkTemplate = "<a  href=\"" + iterLink.getLinkUrl() + "\" style=\"text-decoration: none\">" + iterLink.getLinkName() + "</a>";
                            // A placeholder whose link lacks a name or a URL stays in the text
                            // unchanged.
                            if(iterLink.getLinkName() != null && iterLink.getLinkUrl() != null) {
                                formattedParagraph = formattedParagraph.replace(linkLocator, linkTemplate);
                            }
                        }
                        // Counts every link, whether it was replaced or not, so "{n}" always
                        // refers to list position n.
                        countLinks++;
                    }
                }
            }
        }

        return formattedParagraph;
    }

    /**
     * Sets the campaign data.
     *
     * @param campaign the campaign data
     */
    public void setCampaign(final Campaign campaign) {

        // campaign must be non-null because it is dereferenced before the try; the image URL and
        // main headline are set even if the body parsing below fails.
        mCampaign = campaign;
        mImageUrl = campaign.getImageUrl();
        mMainTitle = mCampaign.getMainHeadline();
        mDetails = "";
        // Any missing list inside the body texts throws here and is only logged, which leaves
        // mTitle and the link arrays as they were.
        try {

            int size = mCampaign.getBodyTextList().getBodyText().size();
            for (int i = 0; i < size; i++) {
                int innersize = mCampaign.getBodyTextList().getBodyText().get(i).getParagraphList().getParagraph().size();
                for (int j = 0; j < innersize; j++) {
                    // mTitle ends as the headline of the last body text that has at least one
                    // paragraph.
                    mTitle = mCampaign.getBodyTextList().getBodyText().get(i).getBodyTextHeadline();
                }
                // The arrays are rebuilt from the campaign's own link list on each body-text pass,
                // with the same contents each time. On a fresh fragment they stay null when there
                // is no body text or no link list.
                if (mCampaign.getLinkList() != null && mCampaign.getLinkList().getLink() != null) {


                    List<Link> data = mCampaign.getLinkList().getLink();
                    mLinkTitle = new String[data.size()];
                    mLinkUrl = new String[data.size()];
                    for (int o = 0; o < data.size(); o++) {
                        mLinkTitle[o] = data.get(o).getLinkName();
                        mLinkUrl[o] = data.get(o).getLinkUrl();
                    }
                }
            }
        }catch (Exception e) {
            Timber.e(e, "Setting campaign data failed");
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the campaign comes back from the bundle, and setCampaign refills the
        // derived fields before onCreateView reads them.
        if (savedInstanceState != null && savedInstanceState.containsKey(CAMPAIGN_DATA)) {
            mCampaign = (Campaign) savedInstanceState.getSerializable(CAMPAIGN_DATA);
            setCampaign(mCampaign);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(CAMPAIGN_DATA, mCampaign);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.campaign_view_fragment_layout, container, false);
        ImageView icon = (ImageView) view.findViewById(R.id.campaign_icon);
        TextView hiddenTextView = view.findViewById(R.id.campaign_hidden_title);
        mLinkLayout = (LinearLayout) view.findViewById(R.id.compaign_link_layout);
        // Hidden by default; initLinkView makes it visible only when there is at least one link
        // title.
        mLinkLayout.setVisibility(View.GONE);

        Timber.i("Width: %d, Height: %d", icon.getLayoutParams().width, icon.getLayoutParams().height);

        // On phones the image height is set to the screen width; tablets keep the height from the
        // layout.
        if(!UiUtil2.isTablet(getActivity())) {
            icon.getLayoutParams().height = (int) UiUtil2.getScreenWidth(getActivity());
            icon.requestLayout();
        }
        ImageLoader.loadImageAsync(getActivity(), icon, mImageUrl);
        TextView title = (TextView) view.findViewById(R.id.campaign_title);
        title.setText(UiUtil2.fromHtml(mTitle));


        TextView mainTitle = (TextView) view.findViewById(R.id.campaign_header);
        mainTitle.setText(UiUtil2.fromHtml(mMainTitle));
        // The main headline text is set, but the view stays hidden.
        mainTitle.setVisibility(View.GONE);

        mDetailView = (TextView) view.findViewById(R.id.campaign_details);
        mDetailView.setClickable(true);
        // LinkMovementMethod lets taps reach the clickable spans that onResume installs.
        mDetailView.setMovementMethod(LinkMovementMethod.getInstance());

        UiUtil2.setHiddenTitle(getActivity(), hiddenTextView, mCampaign);

        if (mLinkTitle != null && mLinkTitle.length > 0) {
            initLinkView();
        }


        Toolbar toolbar = view.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The arrow behaves like the back button; the cast above assumes the host is an
        // AppCompatActivity.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

        return view;
    }

    /**
     * Puts a ClickableSpan over the same range with the same flags and removes the URLSpan, so a
     * tap logs the exit and opens the trimmed URL in a custom tab instead of using the span's
     * default handling.
     */
    private void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(final View view) {
                UsageTracker.i().trackExitAppForCampaign(span.getURL().trim(), mCampaign);
                ChromeCustomTabsHelper.openUrl(getActivity(), UsageTracker.i().appendTrackingIdToLinkToCampaignLink(span.getURL().trim()));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the HTML and routes every link span it yields through makeLinkClickable before the
     * text is shown.
     */
    private void setTextViewHTML(final TextView text, final String html) {
        CharSequence sequence = UiUtil2.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {

        super.onResume();
        // When UsageTracker reports a back press, the campaign view is reported again with false.
        if (UsageTracker.i().isBackPressed()) {
            UsageTracker.i().viewCampaignDetails(mCampaign, false);
        }

        // Runs on every resume; it needs mDetailView from onCreateView and a non-null mCampaign.
        mDetails = getCampaignParagraph();
        Spannable spannable = UiUtil2.removeUnderlines(Spannable.Factory.getInstance().newSpannable(mDetails));

        setTextViewHTML(mDetailView, spannable.toString());
    }

    private void initLinkView() {
        mLinkLayout.setVisibility(View.VISIBLE);

        // Inflates one row per title and tags it with its index, which the shared listener uses to
        // pick the URL.
        for (int i = 0; i < mLinkTitle.length; i++) {

            View linkitem = LayoutInflater.from(getActivity()).inflate(R.layout.campaign_link_item, mLinkLayout,
                    false);
            TextView title = (TextView) linkitem.findViewById(R.id.title);
            title.setText(mLinkTitle[i]);
            linkitem.setOnClickListener(mOnLinkClickListener);
            linkitem.setClickable(true);
            linkitem.setTag(i);
            mLinkLayout.addView(linkitem);
        }
    }

    @Override
    protected CharSequence getTitle() {
        // The screen title comes from a fixed string resource, not from the campaign.
        return getActivity().getResources().getString(R.string.home_offers);
    }
}

/*
 * Builds the watermark screen from two tabbed pagers that share the activity's fragment manager.
 * The text pager's first page allows typing into the field and the other pages lock it. The
 * sticker pager shows ten numbered pages. Sticker pages report the selection count back through
 * updateSelectedCount, which only sets the label's text.
 */
package com.talvitix.videoeditor.videowatermark;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.talvitix.videoeditor.BaseActivity;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.videowatermark.addtext.StickerFragment;
import com.talvitix.videoeditor.videowatermark.addtext.TextStyleFragment;

/**
 * The watermark editor: the text field rtvatext styled by the four TextStyleFragment pages, and
 * the ten StickerFragment pages whose selection count shows above them.
 */
public class VideoWatermarkActivity extends BaseActivity {
    /**
     * These are kept as fields so that the page listener and updateSelectedCount can reach the
     * views after onCreate has returned.
     */
    EditText editText;
    TextView selectedCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watermark);
        editText = findViewById(R.id.rtvatext);
        selectedCountView = findViewById(R.id.selectedcount);
        // The field takes its style from TextStyleFragment before either pager or any page
        // fragment exists.
        TextStyleFragment.applyStyle(editText, this);

        // All four tabs create the same TextStyleFragment class. The only thing passed here that
        // tells them apart is the tab title.
        FragmentPagerItemAdapter textAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.tab_text, TextStyleFragment.class)
                        .add(R.string.tab_font, TextStyleFragment.class)
                        .add(R.string.tab_color, TextStyleFragment.class)
                        .add(R.string.tab_shadow, TextStyleFragment.class)
                        .create());
        ViewPager textPager = findViewById(R.id.textviewpager);
        textPager.setAdapter(textAdapter);
        SmartTabLayout textTabs = findViewById(R.id.texttabs);
        textTabs.setViewPager(textPager);
        // Typing is possible on the text page only; the other pages hide the keyboard.
        textTabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Position 0 is whichever tab was added first, currently tab_text. Reordering the
                // add calls above would move editing to a different page.
                if (position == 0) {
                    TextStyleFragment.enableEditing(imm, editText);
                } else {
                    TextStyleFragment.disableEditing(imm, editText);
                }
            }
        });

        FragmentPagerItems.Creator stickerPages = FragmentPagerItems.with(this);
        // These tabs are titled "1" to "10" in order. Their count has to stay equal to the ten
        // entries of TextOptionCatalog.stickerRanges.
        for (int i = 1; i <= 10; i++) {
            stickerPages.add(String.valueOf(i), StickerFragment.class);
        }
        ViewPager stickerPager = findViewById(R.id.stickerviewpager);
        // FragmentPagerAdapter tags its fragments by pager id and position. The two pagers share
        // one FragmentManager, so their layout ids must differ to keep the tags apart.
        stickerPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), stickerPages.create()));
        SmartTabLayout stickerTabs = findViewById(R.id.stickertabs);
        stickerTabs.setViewPager(stickerPager);
    }

    /**
     * Shows the number of selected stickers, as StickerFragment reports it.
     */
    public void updateSelectedCount(String count) {
        // The text arrives ready-made; any formatting of the count happens in the caller.
        selectedCountView.setText(count);
    }
}

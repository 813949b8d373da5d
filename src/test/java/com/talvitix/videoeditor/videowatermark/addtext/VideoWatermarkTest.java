/*
 * Exercises VideoWatermarkActivity's text and sticker pagers under Robolectric. Setup resets the
 * static style and sticker selection held in TextStyleFragment and TextOptionCatalog, makes
 * AsyncTask work run inline, builds the activity and idles the main looper. Helpers switch a
 * ViewPager to a page and fetch its fragment from the FragmentPagerItemAdapter, or send a raw
 * down-up touch. The tests check font, colour, background, shadow and editing state reaching the
 * EditText rtvatext, the sticker range of each tab, the ten-sticker limit, and sticker loads that
 * finish after the activity is destroyed.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.talvitix.videoeditor.AppConstants;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.videowatermark.VideoWatermarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoWatermarkTest {
    VideoWatermarkActivity activity;
    EditText text;

    @Before
    public void setUp() {
        // Static style and selection state outlives a test.
        TextStyleFragment.backgroundAlpha = TextStyleFragment.textAlpha = 100;
        TextStyleFragment.backgroundEnabled = false;
        TextStyleFragment.backgroundToggle = null;
        for (TextOptionCatalog.StickerOption option : TextOptionCatalog.options) option.setSelected(false);
        TextOptionCatalog.selectedCount = 0;
        // With the executor replaced by Runnable::run, AsyncTask background work runs on the
        // calling thread at once, so sticker lists are already filled when setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(VideoWatermarkActivity.class).setup().get();
        idle();
        text = activity.findViewById(R.id.rtvatext);
    }

    void idle() {
        // Runs main-looper tasks due within the next second; every UI step here is followed by it,
        // so posted and delayed work has run before assertions.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Sends a down and an up 50 ms apart at one point, for views that act on raw touches rather
     * than performClick, such as the font RecyclerView and the discrete seek bar below. x and y
     * are in the target view's own coordinates.
     */
    void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    Fragment fragment(int pager, int position) {
        ViewPager viewPager = activity.findViewById(pager);
        // The page is selected and the looper drained first, so the adapter has created the
        // fragment and its view before getPage returns it.
        viewPager.setCurrentItem(position);
        idle();
        return ((FragmentPagerItemAdapter) viewPager.getAdapter()).getPage(position);
    }

    View page(int pager, int position) {
        return fragment(pager, position).getView();
    }

    @Test
    public void fontTapSetsTypeface() {
        // The third font row is tapped 5 px inside its top-left corner through its parent
        // RecyclerView, because a row's left and top are relative to that parent. The text must
        // then hold the very Typeface instance shown on that row.
        View row = ((android.view.ViewGroup) page(R.id.textviewpager, 1).findViewById(R.id.fontRecyclerView)).getChildAt(2);
        tap((View) row.getParent(), row.getLeft() + 5, row.getTop() + 5);
        assertSame(((TextView) row.findViewById(R.id.fontname)).getTypeface(), text.getTypeface());
    }

    @Test
    public void colorPageSetsAlphaAndBackground_applyStyleResets() {
        View page = page(R.id.textviewpager, 2);
        ((SeekBar) page.findViewById(R.id.textalphaseekbar)).setProgress(50);
        // Alpha progress 50 must give a text alpha of 128, about half of 255.
        assertEquals(128, Color.alpha(text.getCurrentTextColor()));

        ((android.widget.Gallery) page.findViewById(R.id.backgroundcolorgallery)).setSelection(5);
        idle();
        ((SeekBar) page.findViewById(R.id.backgroundseekbar)).setProgress(50);
        View toggle = page.findViewById(R.id.yesnotogglebutton);
        toggle.performClick();
        int picked = TextOptionCatalog.getColors().get(5);
        // The expected colour keeps the picked colour's RGB and replaces its alpha with 128. Since
        // << binds tighter than |, this is (picked & 0xFFFFFF) | 0x80000000, so 0xFF336699 would
        // become 0x80336699.
        assertEquals((picked & 0xFFFFFF) | 128 << 24, ((ColorDrawable) text.getBackground()).getColor());
        // A second click switches the background off again, leaving it transparent.
        toggle.performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        toggle.performClick();
        // With the background switched on again, applyStyle must restore the defaults: a
        // transparent background, backgroundEnabled false, a black shadow of radius 8 offset 6 in
        // x, and the shared app typeface.
        TextStyleFragment.applyStyle(text, activity);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
        assertFalse(TextStyleFragment.backgroundEnabled);
        assertEquals(8f, text.getShadowRadius(), 0);
        assertEquals(6f, text.getShadowDx(), 0);
        assertEquals(Color.BLACK, text.getShadowColor());
        assertSame(AppConstants.appTypeface, text.getTypeface());
    }

    @Test
    public void shadowSliderPicksOffsetAndPreview() {
        View page = page(R.id.textviewpager, 3);
        SeekBar bar = page.findViewById(com.etiennelawlor.discreteslider.library.R.id.discrete_seek_bar);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // The tap lands 8/9 along the track, which is stop 8 of the ten stops 0 to 9 spaced
        // width/9 apart. Stop 8 must give a shadow radius of 8 with offset (-6, 0) and show only
        // preview 8 of the ten.
        tap(bar, bar.getPaddingLeft() + width * 8 / 9f, bar.getHeight() / 2f);
        assertEquals(8f, text.getShadowRadius(), 0);
        assertEquals(-6f, text.getShadowDx(), 0);
        assertEquals(0f, text.getShadowDy(), 0);
        android.view.ViewGroup previews = page.findViewById(R.id.rellayout5);
        assertEquals(10, previews.getChildCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 8 ? View.VISIBLE : View.INVISIBLE, previews.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void textPageAloneEnablesEditing() {
        // Page 1 leaves the text field disabled; returning to page 0 must enable it and make it
        // focusable in touch mode.
        page(R.id.textviewpager, 1);
        assertFalse(text.isEnabled());
        page(R.id.textviewpager, 0);
        assertTrue(text.isEnabled() && text.isFocusableInTouchMode());
    }

    @Test
    public void stickerTabsHoldTheirRanges() {
        // Each triple is {tab, first, last}: tab 0 must hold s1 to s20 and tab 7 s320 to s339.
        // Each tab has 20 items, which is last - first + 1.
        for (int[] tab : new int[][]{{0, 1, 20}, {7, 320, 339}}) {
            StickerFragment stickers = (StickerFragment) fragment(R.id.stickerviewpager, tab[0]);
            assertEquals(tab[2] - tab[1] + 1, stickers.gridView.getAdapter().getCount());
            assertEquals("s" + tab[1], stickers.items.get(0));
            assertEquals("s" + tab[2], stickers.items.get(stickers.items.size() - 1));
        }
    }

    @Test
    public void stickerPagesLeftBeforeTheirListsAreFilledStayQuiet() {
        java.util.List<Runnable> pending = new java.util.ArrayList<>();
        // Here AsyncTask work is only queued while the activity is built and fully destroyed. The
        // queued loads then run after their pages are gone, and the test passes only if running
        // them and idling throws nothing.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        Robolectric.buildActivity(VideoWatermarkActivity.class).setup().pause().stop().destroy();
        assertFalse(pending.isEmpty());
        pending.forEach(Runnable::run);
        idle();
    }

    @Test
    public void stickerTapsSelectUpToTen() {
        GridView grid = page(R.id.stickerviewpager, 0).findViewById(R.id.gridView);
        TextView count = activity.findViewById(R.id.selectedcount);
        // performItemClick(null, position, id) toggles the item. One tap selects sticker 0 and the
        // counter reads 1; a second tap clears it back to 0.
        grid.performItemClick(null, 0, 0);
        assertEquals("1", count.getText().toString());
        ColorDrawable background = (ColorDrawable) grid.getAdapter().getView(0, null, grid).getBackground();
        assertEquals(activity.getColor(R.color.sticker_selected_background), background.getColor());
        grid.performItemClick(null, 0, 0);
        assertEquals("0", count.getText().toString());

        // Eleven taps go to positions 0 to 10. The first ten are selected, and the eleventh is
        // refused with the only-ten toast. Both the counter text and the static selectedCount stay
        // at 10.
        for (int i = 0; i <= 10; i++) grid.performItemClick(null, i, i);
        assertEquals(activity.getString(R.string.only_ten_items_are_allowed), ShadowToast.getTextOfLatestToast());
        assertEquals("10", count.getText().toString());
        assertEquals(10, TextOptionCatalog.selectedCount);
    }
}

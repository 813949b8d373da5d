/*
 * Drives the tabs of a text-styling panel. One class serves all four tabs: the pager position
 * picks the layout and which setup method runs, with 1 for fonts, 2 for text and background
 * colour, and 3 for shadow, while 0 only inflates its layout. Every page edits the same EditText,
 * found in the hosting activity by id. The chosen style is kept in static fields, so the pages
 * share it and it outlives any one page. The static helpers switch that field between editable and
 * read-only and reset its look through applyStyle. The shadow page adds its previews only after
 * its layout has been measured.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;
import com.etiennelawlor.discreteslider.library.utilities.DisplayUtility;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.talvitix.videoeditor.AppConstants;
import com.talvitix.videoeditor.R;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class TextStyleFragment extends Fragment {
    /**
     * Pager position of this instance, set in onCreateView and read again when the view is built
     * and destroyed.
     */
    int mode;
    int layoutRes = R.layout.texttabfragment;
    FontProvider fontProvider;
    List<String> fontNames;
    public static FontAdapter fontAdapter;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    EditText editText;
    /**
     * Opacities are percentages from 0 to 100, turned into 0 to 255 alpha where they are applied;
     * the shadow fields hold the radius and x/y offsets last chosen on the shadow page.
     */
    public static int backgroundAlpha = 100, textAlpha = 100, fillColor, shadowColor = androidx.appcompat.R.dimen.abc_progress_bar_height_material, shadowRadius = 2, shadowDx = 2, shadowDy = 2;
    public static Typeface currentTypeface;
    /**
     * When backgroundMode is 0, fillColor is a colour; any other value makes it a drawable
     * resource id that is tiled. textColorMode becomes 0 once a text colour is picked.
     */
    public static int backgroundMode = 1, textColorMode = 1, textColor;
    DiscreteSlider slider;
    RelativeLayout previewLayout;
    /**
     * Index into shadowOffsets and of the slider tick currently chosen; it starts at the fifth
     * entry.
     */
    int shadowIndex = 4;
    ArrayList<ShadowOffset> shadowOffsets = new ArrayList<>();
    /**
     * Static so that applyStyle can turn it off from outside the colour page; it is null while no
     * colour page view exists.
     */
    public static ToggleButton backgroundToggle;
    public static boolean backgroundEnabled;

    /**
     * Makes the field read-only and hides the keyboard using the field's window token, clearing
     * focus only after that.
     */
    public static void disableEditing(InputMethodManager imm, EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setFocusableInTouchMode(false);
        editText.setClickable(false);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /**
     * Resets the field's look: the background is switched off (and so is the toggle, if a colour
     * page is showing), with a white hint, a black shadow, the app typeface and the cursor at the
     * end of the text. Because backgroundEnabled has just been set to false, the first branch runs
     * and the background is transparent. The final alpha is backgroundAlpha scaled to 0 to 255,
     * e.g. 50 gives round(127.5) = 128.
     */
    public static void applyStyle(EditText editText, Activity activity) {
        backgroundEnabled = false;
        try {
            if (backgroundToggle != null) {
                backgroundToggle.setToggleOff();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editText.setHintTextColor(Color.WHITE);
        editText.setShadowLayer(8f, 6f, 6f, Color.BLACK);
        editText.setSelection(editText.length());
        editText.setTypeface(AppConstants.appTypeface);

        if (!backgroundEnabled) {
            editText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            if (backgroundMode == 0) {
                editText.setBackgroundColor(fillColor);

            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), fillColor);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                editText.setBackgroundDrawable(bitmapDrawable);
            }
        }
        editText.getBackground().setAlpha(Math.round(backgroundAlpha / 100f * 255));
    }

    /**
     * Reverse of disableEditing: makes the field focusable and editable again, asks for the soft
     * keyboard, then gives the field focus.
     */
    public static void enableEditing(InputMethodManager imm, EditText editText) {
        editText.setFocusable(true);
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.setClickable(true);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
        editText.requestFocus();
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Positions outside 0 to 3 keep the default text-tab layout and run no setup.
        mode = FragmentPagerItem.getPosition(getArguments());
        if (mode == 0) {
            layoutRes = R.layout.texttabfragment;
        }
        if (mode == 1) {
            layoutRes = R.layout.fontfragment;
        }
        if (mode == 2) {
            layoutRes = R.layout.colortabfragment;
        }
        if (mode == 3) {
            layoutRes = R.layout.shadowtabfragment;
        }
        return layoutInflater.inflate(layoutRes, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The target field lives in the activity, not in this page; if the id resolves to
        // something other than an EditText, editText stays null.
        View textField = getActivity().findViewById(R.id.rtvatext);
        if (textField instanceof EditText) {
            editText = (EditText) textField;
        }
        if (mode == 1) {
            setupFontPage(view);
        }
        if (mode == 2) {
            setupColorPage(view);
        }
        if (mode == 3) {
            setupShadowPage(view);
        }
    }

    /**
     * Places one preview letter under each slider tick. The usable width is the measured layout
     * width minus 32dp on each side and one tick diameter, split into count - 1 equal gaps, so at
     * least two ticks are needed. Example at density 2 with width 1000px, radius 10 and ten ticks:
     * 1000 - 64 - 64 - 20 = 852, so the gap is 852 / 9 = 94. Preview i then gets a left margin of
     * 10 + 64 + 94i - 40, which centres its 80px box on the tick.
     */
    public void addShadowPreviews() {
        int count = slider.getTickMarkCount();
        float radius = slider.getTickMarkRadius();
        int width = previewLayout.getMeasuredWidth();
        int spacing = width - DisplayUtility.dp2px(getContext(), 32) - DisplayUtility.dp2px(getContext(), 32) - ((int) (radius + radius));
        int gap = spacing / (count - 1);
        // Ten entries, like shadowOffsets, so the slider is expected to have at most ten ticks.
        String[] letters = {"A", "A", "A", "A", "A", "A", "A", "A", "A", "A"};
        int prevWidth = DisplayUtility.dp2px(getContext(), 40);
        for (int i = 0; i < count; i++) {
            try {
                TextView textView = new TextView(getContext());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(prevWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textView.setText(letters[i]);
                    textView.setTextColor(getResources().getColor(R.color.appcolorInReverse));
                    textView.setTextSize(35);
                    textView.setTypeface(AppConstants.appTypeface);
                    textView.setGravity(Gravity.CENTER);
                    // The shadow values come from shadowIndex, not i, so every preview gets the
                    // current shadow and only the one under the chosen tick is visible. This also
                    // writes the shared static shadow fields.
                    shadowRadius = shadowOffsets.get(shadowIndex).getRadius();
                    shadowDx = shadowOffsets.get(shadowIndex).getDx();
                    shadowDy = shadowOffsets.get(shadowIndex).getDy();
                    if (i == shadowIndex) {
                        try {
                            textView.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            textView.setVisibility(View.INVISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    textView.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.WHITE);
                    layoutParams.setMargins(((int) radius) + DisplayUtility.dp2px(getContext(), 32) + (gap * i) - (prevWidth / 2), 0, 0, 0);
                    textView.setLayoutParams(layoutParams);
                    previewLayout.addView(textView);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static adapter and toggle belong to this page's view: dropped with it, so they keep
        // no finished activity alive.
        if (mode == 1) {
            fontAdapter = null;
        } else if (mode == 2) {
            backgroundToggle = null;
        }
    }

    /**
     * Starts currentTypeface at a bundled font asset and lists the fonts from FontProvider. A tap
     * applies the chosen typeface to the field and marks that row in the adapter. The non-empty
     * check guards the lookup, and the tapped index is taken as a valid list position.
     */
    public void setupFontPage(View view) {
        currentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Akadora.ttf");
        recyclerView = view.findViewById(R.id.fontRecyclerView);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        fontProvider = new FontProvider(getActivity().getResources());
        fontNames = fontProvider.getFontNames();
        fontAdapter = new FontAdapter(getActivity(), fontNames, fontProvider);
        recyclerView.setAdapter(fontAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int i) {
                if (fontNames != null && fontNames.size() > 0) {
                    try {
                        Typeface typeface = fontProvider.getTypeface(fontNames.get(i));
                        fontAdapter.setSelectedPosition(i);
                        currentTypeface = typeface;
                        editText.setTypeface(typeface);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Wires the background toggle, the text and background opacity bars and the two colour
     * galleries. The toggle starts off, and the background is drawn only while backgroundEnabled
     * is true; picking a background colour while it is off just stores it for the next switch-on.
     */
    public void setupColorPage(View view) {
        backgroundToggle = view.findViewById(R.id.yesnotogglebutton);
        backgroundToggle.setToggleOff();
        backgroundToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                backgroundEnabled = on;
                if (!backgroundEnabled) {
                    try {
                        editText.setBackgroundColor(Color.TRANSPARENT);
                        editText.getBackground().setAlpha(Math.round(backgroundAlpha / 100f * 255));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // In mode 0, fillColor is painted as a colour; otherwise it is read as a
                    // drawable resource id, decoded and tiled in both directions. Each path
                    // reapplies backgroundAlpha, because setting a new background replaces the
                    // drawable whose alpha was set.
                    if (backgroundMode == 0) {
                        try {
                            editText.setBackgroundColor(fillColor);
                            editText.getBackground().setAlpha(Math.round(backgroundAlpha / 100f * 255));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), fillColor);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            editText.setBackgroundDrawable(bitmapDrawable);
                            editText.getBackground().setAlpha(Math.round(backgroundAlpha / 100f * 255));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        TextView textAlphaTextView = view.findViewById(R.id.textalphatextview);
        SeekBar textAlphaSeekBar = view.findViewById(R.id.textalphaseekbar);
        textAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                textAlphaTextView.setText(String.valueOf(progress));
                // Stores the percentage and applies it to both the text and hint colours, e.g. 40
                // gives round(0.4 * 255) = 102.
                textAlpha = progress;
                float alpha = progress / 100f;
                int alp = Math.round(alpha * 255);
                editText.setTextColor(editText.getTextColors().withAlpha(alp));
                editText.setHintTextColor(editText.getTextColors().withAlpha(alp));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        TextView backgroundAlphaTextView = view.findViewById(R.id.backgroundalphatextview);
        SeekBar backgroundSeekBar = view.findViewById(R.id.backgroundseekbar);
        backgroundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                backgroundAlpha = progress;
                backgroundAlphaTextView.setText(String.valueOf(progress));
                // Sets the alpha on whatever background is current, including the transparent one,
                // and keeps the value in backgroundAlpha for later background changes.
                editText.getBackground().setAlpha(Math.round((progress / 100f) * 255));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ColorAdapter textColorAdapter = new ColorAdapter(getActivity(), TextOptionCatalog.getColors(), 1);
        Gallery textColorGallery = view.findViewById(R.id.textcolorgallery);
        textColorGallery.setAdapter(textColorAdapter);
        textColorGallery.setSelection(0);
        textColorGallery.setSpacing(1);

        textColorGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Order matters: the plain colour is set first, then withAlpha reads it back and
                // reapplies textAlpha. The hint ends up with the text colours and that alpha, so
                // hint and text match.
                textColorMode = 0;
                textColor = TextOptionCatalog.getColors().get(i).intValue();
                editText.setTextColor(TextOptionCatalog.getColors().get(i).intValue());
                editText.setTextColor(editText.getTextColors().withAlpha(Math.round((textAlpha / 100f) * 255)));
                editText.setHintTextColor(TextOptionCatalog.getColors().get(i).intValue());
                editText.setHintTextColor(editText.getTextColors().withAlpha(Math.round((textAlpha / 100f) * 255)));
                textColorAdapter.setSelectedPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Index 2 of the shared palette is selected at first. Selecting stores the colour and
        // switches backgroundMode to 0 even while the background is off.
        ColorAdapter backgroundColorAdapter = new ColorAdapter(getActivity(), TextOptionCatalog.getColors(), 1);
        Gallery backgroundColorGallery = view.findViewById(R.id.backgroundcolorgallery);
        backgroundColorGallery.setAdapter(backgroundColorAdapter);
        backgroundColorGallery.setSelection(2);
        backgroundColorGallery.setSpacing(1);

        backgroundColorGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                backgroundMode = 0;
                fillColor = TextOptionCatalog.getColors().get(i).intValue();
                if (backgroundEnabled) {
                    try {
                        editText.setBackgroundColor(fillColor);
                        editText.getBackground().setAlpha(Math.round((backgroundAlpha / 100f) * 255));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                backgroundColorAdapter.setSelectedPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds ten shadow settings whose index equals the slider tick. The slider is hooked up to
     * apply the chosen setting to the field with shadowColor and to the white previews. The
     * previews are deferred until the layout has a width.
     */
    public void setupShadowPage(View view) {
        slider = view.findViewById(R.id.discrete_slider);
        previewLayout = view.findViewById(R.id.rellayout5);
        shadowOffsets.add(new ShadowOffset(0, -20, -20));
        shadowOffsets.add(new ShadowOffset(8, 0, 0));
        shadowOffsets.add(new ShadowOffset(8, 0, -6));
        shadowOffsets.add(new ShadowOffset(8, 6, -6));
        shadowOffsets.add(new ShadowOffset(8, 6, 0));
        shadowOffsets.add(new ShadowOffset(8, 6, 6));
        shadowOffsets.add(new ShadowOffset(8, 0, 6));
        shadowOffsets.add(new ShadowOffset(8, -6, 6));
        shadowOffsets.add(new ShadowOffset(8, -6, 0));
        shadowOffsets.add(new ShadowOffset(8, -6, -6));

        slider.setOnDiscreteSliderChangeListener(new DiscreteSlider.OnDiscreteSliderChangeListener() {
            @Override
            public void onPositionChanged(int i) {
                shadowRadius = shadowOffsets.get(i).getRadius();
                shadowDx = shadowOffsets.get(i).getDx();
                shadowDy = shadowOffsets.get(i).getDy();
                shadowIndex = i;
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                // Treats the layout's children as the previews in tick order, as addShadowPreviews
                // adds them; a child that is not a TextView is skipped by the catch.
                int childCount = previewLayout.getChildCount();
                for (int j = 0; j < childCount; j++) {

                    try {
                        TextView textView = (TextView) previewLayout.getChildAt(j);
                        if (j == i) {
                            textView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setVisibility(View.INVISIBLE);
                        }
                        textView.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.WHITE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the previews are added only once; they need
                // getMeasuredWidth, which is unset before the first layout pass.
                previewLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                addShadowPreviews();
            }
        });

        ColorAdapter shadowColorAdapter = new ColorAdapter(getActivity(), TextOptionCatalog.getColors(), 1);
        Gallery shadowColorGallery = view.findViewById(R.id.shadowcolorgallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        shadowColorGallery.setSelection(1);
        shadowColorGallery.setSpacing(1);

        shadowColorGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The shadow colour affects only the edited field; the previews keep their white
                // shadow.
                shadowColor = TextOptionCatalog.getColors().get(i).intValue();
                editText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                shadowColorAdapter.setSelectedPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}

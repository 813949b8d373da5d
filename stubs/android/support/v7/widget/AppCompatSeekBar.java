package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the old support library's AppCompatSeekBar (appcompat-v7), which no registry here
 * serves: DiscreteSlider's DiscreteSeekBar extends this class. It is the androidx AppCompatSeekBar
 * under the old name.
 */
public class AppCompatSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
    public AppCompatSeekBar(Context context) {
        super(context);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

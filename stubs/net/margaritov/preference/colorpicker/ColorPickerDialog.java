// Stand-in for the colour picker library's dialog: a small working picker that offers a row of
// colour swatches that share its width, shows the current colour first and reports the one tapped.
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog implements View.OnClickListener {

    static final int[] COLORS = {Color.WHITE, Color.YELLOW, Color.rgb(255, 165, 0), Color.RED,
            Color.MAGENTA, Color.CYAN, Color.GREEN, Color.BLUE, Color.GRAY, Color.BLACK};

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private OnColorChangedListener listener;
    final LinearLayout swatches;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        swatches = new LinearLayout(context);
        addSwatch(initialColor);
        for (int color : COLORS) {
            addSwatch(color);
        }
        setContentView(swatches);
    }

    private void addSwatch(int color) {
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        swatch.setTag(color);
        swatch.setOnClickListener(this);
        swatches.addView(swatch, new LinearLayout.LayoutParams(0, 48, 1));
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View swatch) {
        if (listener != null) {
            listener.onColorChanged((Integer) swatch.getTag());
        }
        dismiss();
    }
}

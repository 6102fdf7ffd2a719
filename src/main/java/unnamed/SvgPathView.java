/*
 * React Native SVG renderable view that draws whatever path was last stored in the public path
 * field; getPath ignores the canvas and paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.RenderableView;

public final class SvgPathView extends RenderableView {
    public Path path;

    public SvgPathView(ReactContext context) {
        super(context);
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        return this.path;
    }
}

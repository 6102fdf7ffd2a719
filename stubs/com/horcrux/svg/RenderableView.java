// Stand-in for react-native-svg's RenderableView, which no registry serves: only what SvgPathView uses.
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

/**
 * Extends View directly and draws nothing, unlike react-native-svg, where RenderableView extends
 * VirtualView and renders the path it gets.
 */
public abstract class RenderableView extends View
{
  public RenderableView(ReactContext context) {
    super(context);
  }

  /** The path that the renderer draws. */
  public abstract Path getPath(Canvas canvas, Paint paint);
}

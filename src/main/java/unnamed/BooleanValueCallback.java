/*
 * Forwards each value a WebView ValueCallback receives to a React Native bridge Callback as a
 * Boolean; any other type throws ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.facebook.react.bridge.Callback;

public final class BooleanValueCallback implements ValueCallback
{
  public final Callback callback;

  public BooleanValueCallback(Callback callback) { this.callback = callback; }

  @Override
  public final void onReceiveValue(Object value) {
    callback.invoke((Boolean) value);
  }
}

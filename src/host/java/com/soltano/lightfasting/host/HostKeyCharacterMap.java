/*
 * The start command's key map: Robolectric's key map knows no number-pad keys, where a device's
 * virtual keyboard gives a field that takes digits the pad key's digit (or '.'). The rest is
 * Robolectric's own.
 */
package com.soltano.lightfasting.host;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyCharacterMap;

@Implements(KeyCharacterMap.class)
public class HostKeyCharacterMap extends ShadowKeyCharacterMap {

    @Implementation
    protected static char nativeGetMatch(long ptr, int keyCode, char[] chars, int metaState) {
        // The number-pad digits lie in order, so NUMPAD_7 becomes KEYCODE_7. Other keys pass
        // unchanged to Robolectric's own map.
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            keyCode = KeyEvent.KEYCODE_0 + keyCode - KeyEvent.KEYCODE_NUMPAD_0;
        } else if (keyCode == KeyEvent.KEYCODE_NUMPAD_DOT) {
            keyCode = KeyEvent.KEYCODE_PERIOD;
        }
        return ShadowKeyCharacterMap.nativeGetMatch(ptr, keyCode, chars, metaState);
    }
}

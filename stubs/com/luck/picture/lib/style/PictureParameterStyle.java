// Stand-in for the PictureSelector v2 API (API mismatch: v3.11.1 is served, whose classes of the same jobs live in basic/interfaces): the picker's look; the default one is the served v3 picker's own.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
}

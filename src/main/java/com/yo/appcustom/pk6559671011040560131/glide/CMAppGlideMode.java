package com.yo.appcustom.pk6559671011040560131.glide;

import e.d.a.p.a_2;

/**
 * Adds no members; all behavior comes from a_2.
 */
public class CMAppGlideMode extends a_2 {
}

// Stand-in for XBanner (com.github.xiaohaibin:XBanner, JitPack only): page transition kinds.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    /** Plain sliding pages. */
    Default
}

// Stand-in for RongCloud push's channel type (commercial SDK, not served).
package io.rong.push;

public enum PushType { RONG }

// Stand-in for the JG content SDK's core (not served): what a short-video page lists.
package cn.jiguang.vaas.content.ui.little;

public enum JGLittleType {
    /** The short-video feed. */
    DEFAULT,
    /** A creator's videos. */
    CP,
    /** A topic's videos. */
    TOPIC,
    /** An album's episodes. */
    ALBUM
}

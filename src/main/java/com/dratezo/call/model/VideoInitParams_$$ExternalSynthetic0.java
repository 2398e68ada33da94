/*
 * Declares an empty public class with no fields or methods.
 */
package com.dratezo.call.model;

public class VideoInitParams_$$ExternalSynthetic0 {
}

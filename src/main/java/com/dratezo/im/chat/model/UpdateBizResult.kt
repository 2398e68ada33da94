/*
 * An empty class with no state; instances compare by identity, not value.
 */
package com.dratezo.im.chat.model

class UpdateBizResult

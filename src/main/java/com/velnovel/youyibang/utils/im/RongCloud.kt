/*
 * Declares an empty RongCloud class whose private constructor blocks outside instantiation.
 */
package com.velnovel.youyibang.utils.im

class RongCloud private constructor()

package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** The answer handed to a login's register callback */
public class CodeBean implements Serializable {
}

/*
 * Lists the five environments that EnvManager maps from the stored "env" string.
 */
package com.milatro.enviromentswitch

enum class EnvType {
    ENV_DEV,
    ENV_TEST,
    ENV_PTEST,
    ENV_PRE,
    ENV_PRD,
}

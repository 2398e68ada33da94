/*
 * Checks GlomerularRateFragment.creatinineClearance: the same result from mg/dL and from the equal
 * value in umol/L, and 0.85 of it when the last flag is true.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlomerularRateFragmentTest {

    @Test
    public void cockcroftGaultInEitherCreatinineUnitWithTheWomenFactor() {
        // (140 - 40) x 72 / (72 x 1.0 mg/dL) = 100 mL/min; 88.4 umol/L is 1.0 mg/dL
        assertEquals(100.0, GlomerularRateFragment.creatinineClearance(40, 72, 1.0, false, false), 1e-9);
        assertEquals(100.0, GlomerularRateFragment.creatinineClearance(40, 72, 88.4, true, false), 1e-9);
        assertEquals(85.0, GlomerularRateFragment.creatinineClearance(40, 72, 88.4, true, true), 1e-9);
    }
}

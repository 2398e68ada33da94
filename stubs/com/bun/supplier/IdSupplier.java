// Stand-in for MSA OAID's id supplier (not published).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}

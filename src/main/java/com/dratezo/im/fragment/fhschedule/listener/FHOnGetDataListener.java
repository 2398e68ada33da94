/*
 * Callbacks for a data request: one failure path and two success variants, one of which also
 * carries a hospital name.
 */
package com.dratezo.im.fragment.fhschedule.listener;

interface FHOnGetDataListener {
    void onError(String errMessage);

    void onSucc(Object object);

    void onSucc(Object object, String hospitalName);
}

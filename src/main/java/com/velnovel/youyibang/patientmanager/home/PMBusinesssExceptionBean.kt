/*
 * Carries a PMErrorType and a message, built in one step through obtain.
 */
package com.velnovel.youyibang.patientmanager.home

class PMBusinesssExceptionBean {

    var code :PMErrorType ?=null
    var message :String?= null


    companion object{
        /**
         * Either argument may be null, nothing is checked, and each call returns a new instance.
         */
        fun obtain(code:PMErrorType?, message:String?): PMBusinesssExceptionBean {
            val pmBusinesssExceptionBean =  PMBusinesssExceptionBean()
            pmBusinesssExceptionBean.code = code
            pmBusinesssExceptionBean.message = message

            return pmBusinesssExceptionBean
        }
    }










}

/*
 * Keeps one process-wide store of a doctor profile, the consulting doctor's base info, a cloud HIS
 * flag and the qualification and licence URLs held in a DoctorAuthBean. getManager creates the
 * single instance lazily. Later reads and writes go straight to its fields with no locking.
 * cleanDoctorInfo resets only the two doctor records. The cloud HIS flag and the auth data have
 * their own setter and clear method.
 */
package com.dratezo.common.utils.config

import com.dratezo.common.beans.config.DoctorAuthBean
import com.dratezo.common.beans.config.DoctorInfoBean
import com.dratezo.common.beans.config.FHDoctorBaseInfo

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class AppDoctorInfoManager {

    companion object{
        /**
         * SYNCHRONIZED lazy init makes concurrent first calls to getManager share one instance.
         */
        private val instance by lazy (mode= LazyThreadSafetyMode.SYNCHRONIZED){
            AppDoctorInfoManager()
        }

        @JvmStatic
        fun getManager() = instance
    }

    private var doctorInfoBean: DoctorInfoBean? = null
    private var cloudHisDoctor: Boolean = false
    private var doctorAuthBean: DoctorAuthBean = DoctorAuthBean()

    fun updateDoctorInfo(doctorInfoBean: DoctorInfoBean?){
        // A null argument is ignored, so the stored profile stays; only cleanDoctorInfo removes
        // it.
        if(doctorInfoBean==null){
            return
        }
        this.doctorInfoBean = doctorInfoBean
    }

    fun cleanDoctorInfo(){
        this.doctorInfoBean = null
        this.currentDoctorBaseInfo = null
    }

    fun getCurrentDoctorInfo():DoctorInfoBean?{
        return doctorInfoBean
    }

    fun getIsFamousDoctor():Boolean{
        // False when no profile is stored or its famousDoctor is null.
        return doctorInfoBean?.famousDoctor?:false
    }

    //当前使用的医生数据
    private var currentDoctorBaseInfo: FHDoctorBaseInfo?=null

    //变更看诊医生{doctorBaseInfo}为当前医生信息
    fun updateDocotorBaseInfo(docotorBaseInfo: FHDoctorBaseInfo?){
        currentDoctorBaseInfo = docotorBaseInfo

    }

    fun getDoctorBaseInfo()=this.currentDoctorBaseInfo

    //当前医生所在医院id
    fun getCurrentHospitalId():Int{

        // Falls back to 0 when no consulting doctor or hospital is set, for example after
        // cleanDoctorInfo.
        return currentDoctorBaseInfo?.hospitalObj?.infoId?:0
    }


    //看诊医生是否为云HIS接入医生
    fun updateIsCloudHisDoctor(isCloudHisDoctor: Boolean){
        cloudHisDoctor = isCloudHisDoctor
    }

    fun isCloudHisDoctor():Boolean{
        return cloudHisDoctor
    }

    fun clearDoctorOrNurseAuthInfo(){
        // Swaps in a new object, so a reference taken earlier from doctorOrNurseAuthInfo keeps the
        // old values.
        doctorAuthBean = DoctorAuthBean()
    }

    val doctorOrNurseAuthInfo get() = doctorAuthBean

    /**
     * Setting null stores "", so reading back gives "" rather than null; the licence properties
     * below behave the same.
     */
    var firstQualityUrl: String? get() = doctorAuthBean.qualicationFirst
        set(url){
        doctorAuthBean.qualicationFirst = url?:""
    }

    var secondQualityUrl: String? get() = doctorAuthBean.qualicationSecond
        set(url){
        doctorAuthBean.qualicationSecond = url?:""
    }

    var firstLicenceUrl: String? get() = doctorAuthBean.licenceFirst
        set(url){
        doctorAuthBean.licenceFirst = url?:""

    }

    var secondLicenceUrl: String? get() = doctorAuthBean.licenceSecond
        set(url){
        doctorAuthBean.licenceSecond = url?:""

    }

    var thirdLicenceUrl: String? get() = doctorAuthBean.licenceThird
        set(url){
        doctorAuthBean.licenceThird = url?:""

    }

    var forthLicenceUrl: String? get() = doctorAuthBean.licenceForth
        set(url){
        doctorAuthBean.licenceForth = url?:""

    }

    var fifthLicenceUrl: String? get() = doctorAuthBean.licenceFifth
        set(url){
        doctorAuthBean.licenceFifth = url?:""

    }

}

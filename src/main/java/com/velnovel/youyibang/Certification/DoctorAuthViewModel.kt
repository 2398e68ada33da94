/*
 * Wraps two network calls for the certification screens. Each method returns a new LiveData that
 * gets one value when its request finishes. Both look up DocotorAuthApiService from HttpEngine,
 * pass the resulting Observable to HttpEngine.sendRequest with a CommonObserver, and post the
 * outcome from its callbacks. On failure the audit-info call posts null and the upload call posts
 * an empty string, so observers must treat those values as "no result".
 */
package com.velnovel.youyibang.Certification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.velnovel.youyibang.Certification.apiService.DocotorAuthApiService
import com.velnovel.youyibang.beans.UploadDocImgBean
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo
import com.velnovel.youyibang.net.NetConstant

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DoctorAuthViewModel : BaseViewModel() {

    /**
     * Every call starts a fresh request with its own LiveData, so an observer only ever sees that
     * request's answer. postValue lets the observer callbacks deliver the result from any thread.
     */
    fun sendGetDoctorOrNurseAuditInfoRequest(): LiveData<DoctorAuthInfo?> {

        return MutableLiveData<DoctorAuthInfo?>().apply {
            val doctorInfoRequest: Observable<BaseDto<DoctorAuthInfo>>? =
                HttpEngine.getEngineInstance().getApiService(DocotorAuthApiService::class.java)?.getDoctorInfoRequest(
                    NetConstant.getDocAuditInfo
                )
            HttpEngine.getEngineInstance().sendRequest(doctorInfoRequest, object : CommonObserver<BaseDto<DoctorAuthInfo>>() {
                override fun onResponse(response: BaseDto<DoctorAuthInfo>?) {
                    // A successful response whose data is null also posts null, so observers
                    // cannot tell it apart from a failure.
                    this@apply.postValue(response?.data)
                }

                override fun onFailed(throwable: Throwable?) {
                    this@apply.postValue(null)
                }
            })
        }
    }


    /**
     * Sends the image at filePath as a multipart form: the file goes under part "file" with the
     * fixed file name "cert.jpg", and code goes as a text part. The resulting url, or an empty
     * string, is posted.
     */
    fun uploadAuthImageRequest(filePath: String, code: Int): LiveData<String?> {

        return MutableLiveData<String?>().apply {

            // 创建图片文件的 RequestBody
            val imgRequestBody = File(filePath).asRequestBody(
                getContentType_FORMDATA().toMediaTypeOrNull()
            )
            // FORM sets the content type to multipart/form-data, which matches the form-data parts
            // added above.
            val builder = MultipartBody.Builder()
                .addFormDataPart("file", "cert.jpg", imgRequestBody)
                .addFormDataPart("code", code.toString())
                .setType(MultipartBody.FORM)
            val multipartBody = builder.build()

            val docotorAuthApiService = HttpEngine.getEngineInstance().getApiService(DocotorAuthApiService::class.java)


            val uploadImageString: Observable<BaseDto<UploadDocImgBean>>? =
                docotorAuthApiService?.uploadImage(NetConstant.uploadImage, multipartBody)

            HttpEngine.getEngineInstance().sendRequest(
                uploadImageString,
                object : CommonObserver<BaseDto<UploadDocImgBean>>() {
                    override fun onResponse(response: BaseDto<UploadDocImgBean>?) {

                        val url: String? = response?.data?.url

                        // A missing url maps to "", the same value as onFailed, so an empty string
                        // means no usable upload.
                        postValue(url ?:"")
                    }

                    override fun onFailed(throwable: Throwable?) {
                        postValue("")
                    }
                }
            )
        }
    }
}

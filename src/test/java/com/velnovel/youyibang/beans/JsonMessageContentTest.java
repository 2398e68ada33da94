/*
 * Checks that a VideoConsultationMessage keeps its fields through encode() and the byte-array
 * constructor, and then through writeToParcel and CREATOR. It also checks that JSON in the
 * server's form is read with a numeric string id taken as a number and an unknown key tolerated.
 */
package com.velnovel.youyibang.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.velnovel.youyibang.beans.videoconsulation.PatientIllness;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** A video consultation offer survives the IM wire (JSON bytes) and a Parcel, and reads what the server sends. */
@RunWith(RobolectricTestRunner.class)
public class JsonMessageContentTest {
    @Test
    public void videoConsultationMessageKeepsItsFieldsOnTheWireAndInAParcel() {
        VideoConsultationMessage sent = new VideoConsultationMessage();
        sent.setId(42);
        sent.setPatientName("张三");
        sent.setRoomId(7);
        sent.setFromRoll(true);
        PatientIllness illness = new PatientIllness();
        illness.setName("高血压");
        sent.setPatientApplyIllness(Collections.singletonList(illness));

        // encode() gives the bytes sent over IM; the byte constructor parses them back, including
        // the nested illness list.
        VideoConsultationMessage received = new VideoConsultationMessage(sent.encode());
        assertEquals(42, received.getId());
        assertEquals("张三", received.getPatientName());
        assertEquals(7, received.getRoomId());
        assertTrue(received.isFromRoll());
        assertEquals("高血压", received.getPatientApplyIllness().get(0).getName());

        Parcel parcel = Parcel.obtain();
        received.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; it must be reset to 0 before CREATOR
        // reads, or the read would start past what was written.
        parcel.setDataPosition(0);
        VideoConsultationMessage restored = VideoConsultationMessage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(42, restored.getId());
        assertEquals("高血压", restored.getPatientApplyIllness().get(0).getName());

        // The server's form: the id as the string "43" plus an extra "unknown" key, which must not
        // stop the known fields from being read.
        VideoConsultationMessage fromServer = new VideoConsultationMessage(
                "{\"id\":\"43\",\"patientName\":\"李四\",\"unknown\":1}".getBytes(StandardCharsets.UTF_8));
        assertEquals("a numeric string id is read as the number", 43, fromServer.getId());
        assertEquals("李四", fromServer.getPatientName());
    }
}

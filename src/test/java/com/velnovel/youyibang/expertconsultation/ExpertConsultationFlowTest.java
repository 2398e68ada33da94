package com.velnovel.youyibang.expertconsultation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.JumpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The expert consultation records (face check passed, type 4): the consultations the doctor applied for, from the server. */
@RunWith(RobolectricTestRunner.class)
public class ExpertConsultationFlowTest {

    @Test
    public void appliedConsultationsAreListed() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        JumpUtils.startFaceTypeJump(main, 4);
        AppFlow.idle();
        ExpertConsultationFragment records = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertConsultationFragment) records = (ExpertConsultationFragment) f;
        }
        View page = records.getView();
        AppFlow.waitUntil(() -> {
            RecyclerView list = firstShownList(page);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = firstShownList(page);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View first = list.getChildAt(0);
        assertEquals("刘强", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待确认", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("赵敏", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The records list of the pager's shown page. */
    private static RecyclerView firstShownList(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstShownList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Computes creatinine clearance from age, weight, serum creatinine and sex, and optionally
 * normalises it to body surface from the height. The sex and unit toggles only store choices in
 * two fields and highlight the selected option. The confirm button reads the four inputs, checks
 * them and sends the numbers to a static formula method. The results then go into two text views
 * that stay hidden until the first valid calculation.
 */
package com.velnovel.youyibang.meModule;

import android.text.TextUtils;
import android.view.View;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.FragmentGlomerularRateLayoutBinding;

import java.util.Locale;

/**
 * Creatinine clearance calculator (Cockcroft-Gault): (140 - age) x weight(kg) / (72 x serum
 * creatinine in mg/dL), x 0.85 for women; creatinine may be given in umol/L (/ 88.4). With the
 * height it is also given per 1.73 m2 of body surface (Mosteller).
 */
public class GlomerularRateFragment extends BaseBackFragment {
    /**
     * Dividing a μmol/L value by this factor gives mg/dL, the unit the formula expects.
     */
    static final double UMOL_PER_MG_DL = 88.4;
    private FragmentGlomerularRateLayoutBinding binding;
    private boolean female;
    private boolean umolPerLitre;

    public static GlomerularRateFragment newInstance() {
        return new GlomerularRateFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_glomerular_rate_layout;
    }

    @Override
    public void initView(View view) {
        binding = FragmentGlomerularRateLayoutBinding.bind(view);
        binding.tvTitle.setText("肌酐清除率计算");
        binding.ivBack.setOnClickListener(v -> _mActivity.onBackPressed());
        binding.tvMale.setOnClickListener(v -> setFemale(false));
        binding.tvFemale.setOnClickListener(v -> setFemale(true));
        binding.tvDl.setOnClickListener(v -> setUmolPerLitre(false));
        binding.tvL.setOnClickListener(v -> setUmolPerLitre(true));
        binding.tvConfirm.setOnClickListener(v -> calculate());
        // Starting state: male and μmol/L are selected, with the unit label to match, before the
        // user touches anything.
        setFemale(false);
        setUmolPerLitre(true);
        // The result panel is hidden until a calculation succeeds.
        binding.rlJisuan.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    private void setFemale(boolean female) {
        this.female = female;
        binding.tvMale.setSelected(!female);
        binding.tvFemale.setSelected(female);
    }

    private void setUmolPerLitre(boolean umolPerLitre) {
        this.umolPerLitre = umolPerLitre;
        binding.tvL.setSelected(umolPerLitre);
        binding.tvDl.setSelected(!umolPerLitre);
        binding.tvUnit.setText(umolPerLitre ? "μmol/L" : "mg/dL");
    }

    private void calculate() {
        Double age = number(binding.etAge.getText().toString());
        Double weight = number(binding.etWeight.getText().toString());
        Double creatinine = number(binding.etCreatinineValue.getText().toString());
        Double height = number(binding.etHeight.getText().toString());
        // Age, weight and creatinine must all parse and be positive; height is optional. Zero
        // creatinine is excluded here because it would divide by zero in the formula.
        if (age == null || weight == null || creatinine == null || age <= 0 || weight <= 0 || creatinine <= 0) {
            showToast("请填写年龄、体重和血肌酐");
            return;
        }
        double clearance = creatinineClearance(age, weight, creatinine, umolPerLitre, female);
        binding.rlJisuan.setVisibility(View.VISIBLE);
        // Locale.CHINA fixes the decimal point as '.' and keeps two decimals, so 77.777… is shown
        // as "77.78 mL/min".
        binding.tvResult.setText(String.format(Locale.CHINA, "%.2f mL/min", clearance));
        if (height != null && height > 0) {
            // Mosteller body surface is sqrt(height cm × weight kg / 3600). For 170 cm and 70 kg
            // that is sqrt(3.3056) ≈ 1.818 m², and a clearance of 77.78 then scales to 77.78 ×
            // 1.73 / 1.818 ≈ 74.01.
            double bodySurface = Math.sqrt(height * weight / 3600.0);
            binding.tvCountResult.setText(String.format(Locale.CHINA, "%.2f mL/min/1.73m²", clearance * 1.73 / bodySurface));
        } else {
            // Without a usable height, the normalised line is cleared so that a value from an
            // earlier calculation is not left showing.
            binding.tvCountResult.setText("");
        }
    }

    /**
     * Worked example: age 60, 70 kg, 88.4 μmol/L gives 1 mg/dL. Then (140 − 60) × 70 / (72 × 1) =
     * 5600 / 72 ≈ 77.78 for a man, and × 0.85 ≈ 66.11 for a woman.
     */
    static double creatinineClearance(double age, double weightKg, double creatinine, boolean umolPerLitre, boolean female) {
        double mgPerDl = umolPerLitre ? creatinine / UMOL_PER_MG_DL : creatinine;
        double clearance = (140 - age) * weightKg / (72 * mgPerDl);
        return female ? clearance * 0.85 : clearance;
    }

    private static Double number(String text) {
        // Empty input returns null, which calculate treats as missing.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Trimming allows surrounding spaces. Text of only spaces becomes "", which fails to
            // parse and also returns null, as does any non-numeric text.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

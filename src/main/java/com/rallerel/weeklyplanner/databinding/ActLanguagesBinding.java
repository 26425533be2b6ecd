/*
 * Binds the language-picker layout: inflate builds the view tree and, in one pass, resolves a back
 * and a done control plus nine language rows, each a row, label and check-mark triple. The lookups
 * live inside inflate itself, so only a freshly inflated tree can be bound and there is no way to
 * wrap an existing view. Every lookup must succeed or the whole call throws, so a returned binding
 * always holds twenty-nine non-null children. The root is always inflated with no parent.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

/**
 * One row per language: rl is the row, tv its name and iv its check mark.
 */
public final class ActLanguagesBinding implements ViewBinding {
    /**
     * Private; exposed only as the LinearLayout that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * btnBack and btnDone are typed as TextView, so the layout must use TextView or a subclass for
     * them; another class fails with ClassCastException during inflate.
     */
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnDone;
    /**
     * Fields come in fixed groups of three, row then label then icon, in the same order the
     * constructor takes them and inflate looks them up: English, Russian, Spanish, French,
     * Chinese, Portuguese, German, Japanese, Arabic.
     */
    @NonNull
    public final RelativeLayout rlEnglish;
    @NonNull
    public final TextView tvEnglish;
    @NonNull
    public final ImageView ivEnglish;
    @NonNull
    public final RelativeLayout rlRussian;
    @NonNull
    public final TextView tvRussian;
    @NonNull
    public final ImageView ivRussian;
    @NonNull
    public final RelativeLayout rlSpanish;
    @NonNull
    public final TextView tvSpanish;
    @NonNull
    public final ImageView ivSpanish;
    @NonNull
    public final RelativeLayout rlFrench;
    @NonNull
    public final TextView tvFrench;
    @NonNull
    public final ImageView ivFrench;
    @NonNull
    public final RelativeLayout rlChinese;
    @NonNull
    public final TextView tvChinese;
    @NonNull
    public final ImageView ivChinese;
    @NonNull
    public final RelativeLayout rlPortuguese;
    @NonNull
    public final TextView tvPortuguese;
    @NonNull
    public final ImageView ivPortuguese;
    @NonNull
    public final RelativeLayout rlGerman;
    @NonNull
    public final TextView tvGerman;
    @NonNull
    public final ImageView ivGerman;
    @NonNull
    public final RelativeLayout rlJapanese;
    @NonNull
    public final TextView tvJapanese;
    @NonNull
    public final ImageView ivJapanese;
    @NonNull
    public final RelativeLayout rlArabic;
    @NonNull
    public final TextView tvArabic;
    @NonNull
    public final ImageView ivArabic;

    /**
     * Takes the views by position; swapping two arguments of the same type, such as two TextViews,
     * compiles but binds the wrong views, so keep calls in the grouped order shown.
     */
    public ActLanguagesBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView btnBack, @NonNull TextView btnDone,
                               @NonNull RelativeLayout rlEnglish, @NonNull TextView tvEnglish, @NonNull ImageView ivEnglish,
                               @NonNull RelativeLayout rlRussian, @NonNull TextView tvRussian, @NonNull ImageView ivRussian,
                               @NonNull RelativeLayout rlSpanish, @NonNull TextView tvSpanish, @NonNull ImageView ivSpanish,
                               @NonNull RelativeLayout rlFrench, @NonNull TextView tvFrench, @NonNull ImageView ivFrench,
                               @NonNull RelativeLayout rlChinese, @NonNull TextView tvChinese, @NonNull ImageView ivChinese,
                               @NonNull RelativeLayout rlPortuguese, @NonNull TextView tvPortuguese, @NonNull ImageView ivPortuguese,
                               @NonNull RelativeLayout rlGerman, @NonNull TextView tvGerman, @NonNull ImageView ivGerman,
                               @NonNull RelativeLayout rlJapanese, @NonNull TextView tvJapanese, @NonNull ImageView ivJapanese,
                               @NonNull RelativeLayout rlArabic, @NonNull TextView tvArabic, @NonNull ImageView ivArabic) {
        // Plain assignments in parameter order; no argument is checked.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.rlEnglish = rlEnglish;
        this.tvEnglish = tvEnglish;
        this.ivEnglish = ivEnglish;
        this.rlRussian = rlRussian;
        this.tvRussian = tvRussian;
        this.ivRussian = ivRussian;
        this.rlSpanish = rlSpanish;
        this.tvSpanish = tvSpanish;
        this.ivSpanish = ivSpanish;
        this.rlFrench = rlFrench;
        this.tvFrench = tvFrench;
        this.ivFrench = ivFrench;
        this.rlChinese = rlChinese;
        this.tvChinese = tvChinese;
        this.ivChinese = ivChinese;
        this.rlPortuguese = rlPortuguese;
        this.tvPortuguese = tvPortuguese;
        this.ivPortuguese = ivPortuguese;
        this.rlGerman = rlGerman;
        this.tvGerman = tvGerman;
        this.ivGerman = ivGerman;
        this.rlJapanese = rlJapanese;
        this.tvJapanese = tvJapanese;
        this.ivJapanese = ivJapanese;
        this.rlArabic = rlArabic;
        this.tvArabic = tvArabic;
        this.ivArabic = ivArabic;
    }

    /**
     * Returns the inflated root that inflate cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the root's XML layout_ attributes are dropped and the caller's
     * container decides its size; there is no overload that takes a parent or attaches.
     */
    @NonNull
    public static ActLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation happens before any lookup, so a failing lookup still leaves a fully inflated
        // tree that is then discarded with the exception.
        View root = inflater.inflate(R.layout.act_languages, null, false);
        // id sits outside the labeled block so the throw below can read the id of the lookup that
        // failed.
        int id;
        // Each step records its id, then breaks on null; the first null ends the search, so with
        // ivFrench and tvArabic both absent, id is R.id.ivFrench when the break runs and only that
        // id is reported.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById looks only among root's descendants and returns null if root is
            // not a ViewGroup, which would stop the search at btnBack.
            TextView btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack == null) {
                break missingId;
            }
            // btnDone is looked up right after btnBack, so a layout missing both reports btnBack.
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(root, id);
            if (btnDone == null) {
                break missingId;
            }
            // Within each language the row is checked before its label and icon, so if the English
            // row is missing, its label and icon are never searched.
            id = R.id.rlEnglish;
            RelativeLayout rlEnglish = ViewBindings.findChildViewById(root, id);
            if (rlEnglish == null) {
                break missingId;
            }
            id = R.id.tvEnglish;
            TextView tvEnglish = ViewBindings.findChildViewById(root, id);
            if (tvEnglish == null) {
                break missingId;
            }
            id = R.id.ivEnglish;
            ImageView ivEnglish = ViewBindings.findChildViewById(root, id);
            if (ivEnglish == null) {
                break missingId;
            }
            id = R.id.rlRussian;
            RelativeLayout rlRussian = ViewBindings.findChildViewById(root, id);
            if (rlRussian == null) {
                break missingId;
            }
            id = R.id.tvRussian;
            TextView tvRussian = ViewBindings.findChildViewById(root, id);
            if (tvRussian == null) {
                break missingId;
            }
            id = R.id.ivRussian;
            ImageView ivRussian = ViewBindings.findChildViewById(root, id);
            if (ivRussian == null) {
                break missingId;
            }
            id = R.id.rlSpanish;
            RelativeLayout rlSpanish = ViewBindings.findChildViewById(root, id);
            if (rlSpanish == null) {
                break missingId;
            }
            id = R.id.tvSpanish;
            TextView tvSpanish = ViewBindings.findChildViewById(root, id);
            if (tvSpanish == null) {
                break missingId;
            }
            id = R.id.ivSpanish;
            ImageView ivSpanish = ViewBindings.findChildViewById(root, id);
            if (ivSpanish == null) {
                break missingId;
            }
            id = R.id.rlFrench;
            RelativeLayout rlFrench = ViewBindings.findChildViewById(root, id);
            if (rlFrench == null) {
                break missingId;
            }
            id = R.id.tvFrench;
            TextView tvFrench = ViewBindings.findChildViewById(root, id);
            if (tvFrench == null) {
                break missingId;
            }
            id = R.id.ivFrench;
            ImageView ivFrench = ViewBindings.findChildViewById(root, id);
            if (ivFrench == null) {
                break missingId;
            }
            id = R.id.rlChinese;
            RelativeLayout rlChinese = ViewBindings.findChildViewById(root, id);
            if (rlChinese == null) {
                break missingId;
            }
            id = R.id.tvChinese;
            TextView tvChinese = ViewBindings.findChildViewById(root, id);
            if (tvChinese == null) {
                break missingId;
            }
            id = R.id.ivChinese;
            ImageView ivChinese = ViewBindings.findChildViewById(root, id);
            if (ivChinese == null) {
                break missingId;
            }
            id = R.id.rlPortuguese;
            RelativeLayout rlPortuguese = ViewBindings.findChildViewById(root, id);
            if (rlPortuguese == null) {
                break missingId;
            }
            id = R.id.tvPortuguese;
            TextView tvPortuguese = ViewBindings.findChildViewById(root, id);
            if (tvPortuguese == null) {
                break missingId;
            }
            id = R.id.ivPortuguese;
            ImageView ivPortuguese = ViewBindings.findChildViewById(root, id);
            if (ivPortuguese == null) {
                break missingId;
            }
            id = R.id.rlGerman;
            RelativeLayout rlGerman = ViewBindings.findChildViewById(root, id);
            if (rlGerman == null) {
                break missingId;
            }
            id = R.id.tvGerman;
            TextView tvGerman = ViewBindings.findChildViewById(root, id);
            if (tvGerman == null) {
                break missingId;
            }
            id = R.id.ivGerman;
            ImageView ivGerman = ViewBindings.findChildViewById(root, id);
            if (ivGerman == null) {
                break missingId;
            }
            id = R.id.rlJapanese;
            RelativeLayout rlJapanese = ViewBindings.findChildViewById(root, id);
            if (rlJapanese == null) {
                break missingId;
            }
            id = R.id.tvJapanese;
            TextView tvJapanese = ViewBindings.findChildViewById(root, id);
            if (tvJapanese == null) {
                break missingId;
            }
            id = R.id.ivJapanese;
            ImageView ivJapanese = ViewBindings.findChildViewById(root, id);
            if (ivJapanese == null) {
                break missingId;
            }
            id = R.id.rlArabic;
            RelativeLayout rlArabic = ViewBindings.findChildViewById(root, id);
            if (rlArabic == null) {
                break missingId;
            }
            id = R.id.tvArabic;
            TextView tvArabic = ViewBindings.findChildViewById(root, id);
            if (tvArabic == null) {
                break missingId;
            }
            // The last lookup; its success is what lets control fall through to the return.
            id = R.id.ivArabic;
            ImageView ivArabic = ViewBindings.findChildViewById(root, id);
            if (ivArabic == null) {
                break missingId;
            }
            // Reached only after all twenty-nine lookups found a view. The cast needs the inflated
            // root to be a LinearLayout; otherwise it throws ClassCastException even though every
            // child was found.
            return new ActLanguagesBinding((LinearLayout) root,
                    btnBack, btnDone,
                    rlEnglish, tvEnglish, ivEnglish,
                    rlRussian, tvRussian, ivRussian,
                    rlSpanish, tvSpanish, ivSpanish,
                    rlFrench, tvFrench, ivFrench,
                    rlChinese, tvChinese, ivChinese,
                    rlPortuguese, tvPortuguese, ivPortuguese,
                    rlGerman, tvGerman, ivGerman,
                    rlJapanese, tvJapanese, ivJapanese,
                    rlArabic, tvArabic, ivArabic);
        }
        // getResourceName maps the failed id back to its full resource name, so the message names
        // the view by its layout id instead of a number.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

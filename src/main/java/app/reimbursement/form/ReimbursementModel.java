/*
 * Mutable description of one reimbursement form row: a name, two titles, two input types, two
 * input values, optional category and travel-mode lists, and a required row kind. Only the two
 * input values have setters. equals, hashCode and toString cover all ten fields. The second
 * constructor takes a bit mask that swaps selected arguments for defaults before delegating to the
 * first.
 */
package app.reimbursement.form;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReimbursementModel {

    /**
     * Every string and list field may be null; only reimbursementOfType is checked non-null at
     * construction.
     */
    private String name;
    private String title1;
    private String title2;
    private String inputType1;
    private String inputType2;
    private String inputValue1;
    private String inputValue2;
    private ArrayList reimbursementCategoryData;

    private ArrayList travelModeData;

    private ReimbursementOfType reimbursementOfType;

    public final String getInputType1() {
        return this.inputType1;
    }

    public final String getInputType2() {
        return this.inputType2;
    }

    public final String getInputValue1() {
        return this.inputValue1;
    }

    public final String getInputValue2() {
        return this.inputValue2;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList getReimbursementCategoryData() {
        return this.reimbursementCategoryData;
    }

    public final ReimbursementOfType getReimbursementOfType() {
        return this.reimbursementOfType;
    }

    public final String getTitle1() {
        return this.title1;
    }

    public final String getTitle2() {
        return this.title2;
    }

    public final ArrayList getTravelModeData() {
        return this.travelModeData;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise uses equals. Lists therefore match element by element, and the enum is compared by
     * identity.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ReimbursementModel)) {
            return false;
        } else {
            ReimbursementModel model = (ReimbursementModel)other;
            if(!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title1, model.title1)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title2, model.title2)) {
                return false;
            } else if(!Intrinsics.areEqual(this.inputType1, model.inputType1)) {
                return false;
            } else if(!Intrinsics.areEqual(this.inputType2, model.inputType2)) {
                return false;
            } else if(!Intrinsics.areEqual(this.inputValue1, model.inputValue1)) {
                return false;
            } else if(!Intrinsics.areEqual(this.inputValue2, model.inputValue2)) {
                return false;
            } else if(!Intrinsics.areEqual(this.reimbursementCategoryData, model.reimbursementCategoryData)) {
                return false;
            } else if(!Intrinsics.areEqual(this.travelModeData, model.travelModeData)) {
                return false;
            } else {
                return this.reimbursementOfType == model.reimbursementOfType;
            }
        }
    }

    /**
     * Both input values feed equals and hashCode, so a row must not be changed while it sits in a
     * hash-based set or map key.
     */
    public final void setInputValue1(String inputValue1) {
        this.inputValue1 = inputValue1;
    }

    public final void setInputValue2(String inputValue2) {
        this.inputValue2 = inputValue2;
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 scheme, counting null as 0.
     * For example, a row with every nullable field null hashes to reimbursementOfType.hashCode(),
     * because each intermediate product stays 0.
     */
    @Override
    public int hashCode() {
        String text = this.name;
        int travelHash = 0;
        int result;
        if(text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result *= 31;
        text = this.title1;
        int part;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.title2;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.inputType1;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.inputType2;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.inputValue1;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.inputValue2;
        if(text == null) {
            part = 0;
        } else {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        ArrayList list = this.reimbursementCategoryData;
        if(list == null) {
            part = 0;
        } else {
            part = list.hashCode();
        }

        result = (result + part) * 31;
        list = this.travelModeData;
        if(list != null) {
            travelHash = list.hashCode();
        }

        // The row kind needs no null check because the constructor rejects null.
        return (result + travelHash) * 31 + this.reimbursementOfType.hashCode();
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and lists through ArrayList.toString.
        return "ReimbursementModel(name=" + this.name + ", title1=" + this.title1 + ", title2=" + this.title2 + ", inputType1=" + this.inputType1 + ", inputType2=" + this.inputType2 + ", inputValue1=" + this.inputValue1 + ", inputValue2=" + this.inputValue2 + ", reimbursementCategoryData=" + this.reimbursementCategoryData + ", travelModeData=" + this.travelModeData + ", reimbursementOfType=" + this.reimbursementOfType + ")";
    }

    /**
     * Throws through checkNotNullParameter when reimbursementOfType is null; all other arguments
     * are stored as given, null included.
     */
    public ReimbursementModel(String name, String title1, String title2, String inputType1, String inputType2, String inputValue1, String inputValue2, ArrayList reimbursementCategoryData, ArrayList travelModeData, ReimbursementOfType reimbursementOfType) {
        Intrinsics.checkNotNullParameter(reimbursementOfType, "reimbursementOfType");
        this.name = name;
        this.title1 = title1;
        this.title2 = title2;
        this.inputType1 = inputType1;
        this.inputType2 = inputType2;
        this.inputValue1 = inputValue1;
        this.inputValue2 = inputValue2;
        this.reimbursementCategoryData = reimbursementCategoryData;
        this.travelModeData = travelModeData;
        this.reimbursementOfType = reimbursementOfType;
    }

    // Each set bit of defaultMask replaces the matching argument with its default ("" for text, null for lists).
    public ReimbursementModel(String name, String title1, String title2, String inputType1, String inputType2, String inputValue1, String inputValue2, ArrayList reimbursementCategoryData, ArrayList travelModeData, ReimbursementOfType reimbursementOfType, int defaultMask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 is name, 2 title1, 4 title2, 8 and 0x10 the input types,
        // 0x20 and 0x40 the input values, 0x80 and 0x100 the lists. The row kind has no bit. For
        // example, 509 (0x1FD) sets every bit but 2 and keeps only title1.
        this((defaultMask & 1) != 0 ? "" : name, (defaultMask & 2) != 0 ? "" : title1, (defaultMask & 4) != 0 ? "" : title2,
                (defaultMask & 8) != 0 ? "" : inputType1, (defaultMask & 0x10) != 0 ? "" : inputType2,
                (defaultMask & 0x20) != 0 ? "" : inputValue1, (defaultMask & 0x40) != 0 ? "" : inputValue2,
                (defaultMask & 0x80) != 0 ? null : reimbursementCategoryData, (defaultMask & 0x100) != 0 ? null : travelModeData,
                reimbursementOfType);
    }
}

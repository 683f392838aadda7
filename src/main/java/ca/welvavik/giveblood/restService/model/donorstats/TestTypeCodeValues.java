package ca.welvavik.giveblood.restService.model.donorstats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * These are the known codes for DonorTest.testTypeCode; that field still accepts any other string.
 */
public class TestTypeCodeValues {
    public static final String BLTM = "BLTM";
    public static final String FERR = "FERR";
    public static final String HEMO = "HEMO";

    @Retention(RetentionPolicy.SOURCE)
    public @interface TestTypeCodeValuesDef {
    }

}

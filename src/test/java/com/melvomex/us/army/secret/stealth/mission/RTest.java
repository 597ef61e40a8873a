/*
 * Robolectric tests check that the generated R resource IDs resolve in a running application. The
 * manifest's label, icon and theme must match the expected IDs, every non-styleable ID must map
 * back to an entry with its field's name, and the LoadingImageView styleable must parse its
 * attribute values.
 */
package com.melvomex.us.army.secret.stealth.mission;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void appStartsAndEveryIdNamesItsResource() throws Exception {
		var info = app.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				if (type != R.styleable.class)
					assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)));
	}

	@Test
	public void loadingImageViewReadsItsAttributes() {
		TypedArray values = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.circleCrop, "true")
				.addAttribute(R.attr.imageAspectRatio, "1.5")
				.addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
				.build(), R.styleable.LoadingImageView);
		assertEquals(true, values.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
		// A delta of zero demands an exact match, which holds because 1.5 is exactly representable
		// as a float.
		assertEquals(1.5f, values.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
		assertEquals(2, values.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
	}
}

package androidx.databinding;

import android.view.View;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Test scaffold while the app's folders join the build one by one: the generated module mappers
 * (com.dorlarex.riskctrl / app.lfy / components DataBinderMapperImpl) compile only once every
 * binding they name compiles, so until then tests reach the binding classes through this mapper,
 * which finds a layout's binding class by the name the data-binding compiler gives it. It goes
 * when the generated mappers join the build (src/main/java/androidx/databinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] MODULES = {"com.dorlarex.riskctrl", "com.dorlarex.app.lfy",
      "com.dorlarex.commons", "com.dorlarex.components", "com.obnetro.sugar"};

  DataBinderMapperImpl() {
  }

  private static String layoutName(int layoutId) {
    try {
      for (Field f : Class.forName("com.dorlarex.riskctrl.R$layout").getFields()) {
        if (Modifier.isStatic(f.getModifiers()) && f.getInt(null) == layoutId) return f.getName();
      }
    } catch (ReflectiveOperationException ignored) {
    }
    return null;
  }

  private static ViewDataBinding create(String layout, DataBindingComponent component, Object root) {
    if (layout == null) return null;
    StringBuilder camel = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    for (String module : MODULES) {
      try {
        Class<?> impl = Class.forName(module + ".databinding." + camel + "BindingImpl");
        Constructor<?> c = impl.getConstructor(DataBindingComponent.class, root instanceof View ? View.class : View[].class);
        return (ViewDataBinding) c.newInstance(component, root);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // not this module's, or a merge layout
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return create(layoutName(layoutId), component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return create(layoutName(layoutId), component, views);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/")) return 0;
    String name = tag.substring("layout/".length()).replaceAll("_\\d+$", "");
    try {
      return Class.forName("com.dorlarex.riskctrl.R$layout").getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}

package cn.velvara;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.runners.model.InitializationError;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runner of the app's tests. The app starts from the manifest's Application, as on a device, and
 * each test starts from the state a fresh start of the app has: the tests of a run share one JVM (and a class
 * loader per configuration), so after each test the app's static state is put back as a new process has it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return AppLifecycle.class;
    }

    public static class AppLifecycle extends DefaultTestLifecycle {
        /** Bound by ImUtils.bindService (HomeActivity's IM start) and the college's download screens. */
        static final String[] SERVICES = {"com.gallarel.xiaohuier.module.globeNetwork.IMTimerService",
                "com.mellavan.xycollege.download.MyDownloadService"};

        /** The JVM's crash handler when the test began (the crash SDK's init replaces it; a process would start without). */
        private Thread.UncaughtExceptionHandler crashHandler;

        /** The services created for this test; destroyed after it, as the end of the app's process would (the IM poll timer stops). */
        private final List<ServiceController<? extends Service>> services = new ArrayList<>();

        /**
         * On a device, bindService(BIND_AUTO_CREATE) creates the service and hands its onBind binder to the
         * connection; Robolectric hands over null unless a binder is registered. So the manifest's services
         * that the app binds are created here, as the framework would, and their binders registered.
         */
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            crashHandler = Thread.getDefaultUncaughtExceptionHandler();
            Application app = RuntimeEnvironment.getApplication();
            // a device calls onServiceDisconnected only when the service's process dies, not after an unbind
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
            for (String name : SERVICES) {
                Class<? extends Service> cls;
                try {
                    cls = Class.forName(name).asSubclass(Service.class);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                Intent intent = new Intent(app, cls);
                try {
                    // a service's own getIntent(Context) gives the intent the app binds it with
                    intent = (Intent) cls.getMethod("getIntent", Context.class).invoke(null, app);
                } catch (ReflectiveOperationException e) {
                    // bound with a plain explicit intent
                }
                ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent).create();
                services.add(controller);
                Service service = controller.get();
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
            }
        }

        /** Done while the test's application is still up, so a class first initialised here has its context. */
        @Override
        public void afterTest(Method method) {
            for (ServiceController<? extends Service> controller : services) {
                controller.destroy();
            }
            services.clear();
            StaticState.reset(getClass().getClassLoader());
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            super.afterTest(method);
        }
    }

    /**
     * The app's static state (classes of src/main/java and stubs/): a static field assigned outside its class
     * initializer (by the app or a test) gets back the value the initializer gives it (a constant, a new
     * object, or the default); a static collection the initializer leaves empty is emptied; a singleton it
     * makes with a no-argument constructor gets the fields of a new one. Values it computes otherwise (server
     * hosts that tests set and put back, a calendar) stay. Also the default EventBus with the app's subscribers, and
     * FileProvider's cache of each authority's folders (which would hold a test's files folder).
     */
    static final class StaticState {
        /** Per class: {field, action (SET, NEW, CLEAR, RENEW), value or class name}. */
        private static Map<String, List<Object[]>> plan;

        static void reset(ClassLoader loader) {
            for (Map.Entry<String, List<Object[]>> e : plan(loader).entrySet()) {
                for (Object[] action : e.getValue()) {
                    try {
                        // Robolectric's sandbox loader tracks the classes it has loaded; the others are fresh
                        if ((Boolean) loader.getClass().getMethod("isClassLoaded", String.class).invoke(loader, e.getKey())) {
                            apply(Class.forName(e.getKey(), true, loader).getDeclaredField((String) action[0]), action, loader);
                        }
                    } catch (ReflectiveOperationException | RuntimeException | LinkageError ex) {
                        // a field that can't be put back stays as it is
                    }
                }
            }
        }

        private static Object make(Object type, ClassLoader loader) throws ReflectiveOperationException {
            Constructor<?> constructor = Class.forName((String) type, false, loader).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }

        private static void apply(Field field, Object[] action, ClassLoader loader) throws ReflectiveOperationException {
            field.setAccessible(true);
            Object value = action[2];
            Class<?> type = field.getType();
            if ("CLEAR".equals(action[1])) {
                Object container = field.get(null);
                container.getClass().getMethod("clear").invoke(container);
            } else if ("RENEW".equals(action[1])) {
                Object singleton = field.get(null);
                Object fresh = make(value, loader);
                for (Class<?> c = fresh.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            f.set(singleton, f.get(fresh));
                        }
                    }
                }
            } else if ("NEW".equals(action[1])) {
                field.set(null, make(value, loader));
            } else if (value instanceof Integer && type != int.class) { // boolean, char, byte and short constants are ints
                int i = (Integer) value;
                field.set(null, type == boolean.class ? (Object) (i != 0) : type == char.class ? (Object) (char) i : type == byte.class ? (Object) (byte) i : (short) i);
            } else {
                field.set(null, value == null && type.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) : value);
            }
        }

        private static synchronized Map<String, List<Object[]>> plan(ClassLoader loader) {
            if (plan != null) {
                return plan;
            }
            Map<String, ClassNode> app = new HashMap<>();
            Set<String> assigned = new HashSet<>();
            Path appRoot = root(loader, "cn/velvara/base/MyApplication.class");
            for (Path root : new Path[]{appRoot, root(loader, "cn/velvara/AppTestRunner.class")}) {
                for (ClassNode c : read(root)) {
                    String source = c.name.split("\\$")[0];
                    // the classes dir also holds the unpacked libraries: the app's own classes have a source
                    if (root == appRoot && Stream.of("src/main/java/" + source + ".java", "src/main/java/" + source + ".kt", "stubs/" + source + ".java")
                            .anyMatch(s -> Files.exists(appRoot.getParent().getParent().resolve(s)))) {
                        app.put(c.name, c);
                    }
                    for (MethodNode m : c.methods) {
                        for (AbstractInsnNode insn : m.instructions) {
                            if (insn.getOpcode() == Opcodes.PUTSTATIC && !("<clinit>".equals(m.name) && ((FieldInsnNode) insn).owner.equals(c.name))) {
                                assigned.add(((FieldInsnNode) insn).owner + "." + ((FieldInsnNode) insn).name);
                            }
                        }
                    }
                }
            }
            plan = new HashMap<>();
            for (ClassNode c : app.values()) {
                List<Object[]> actions = actions(c, app, assigned);
                if (!actions.isEmpty() && (c.access & Opcodes.ACC_ENUM) == 0) {
                    plan.put(c.name.replace('/', '.'), actions);
                }
            }
            plan.put("org.greenrobot.eventbus.EventBus", Collections.singletonList(new Object[]{"defaultInstance", "SET", null}));
            plan.put("androidx.core.content.FileProvider", Collections.singletonList(new Object[]{"sCache", "CLEAR", null}));
            return plan;
        }

        private static Path root(ClassLoader loader, String resource) {
            try {
                Path file = Paths.get(loader.getResource(resource).toURI());
                for (String ignored : resource.split("/")) {
                    file = file.getParent();
                }
                return file;
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }

        private static List<ClassNode> read(Path root) {
            try (Stream<Path> files = Files.walk(root)) {
                List<ClassNode> classes = new ArrayList<>();
                for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(p)).accept(node, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    classes.add(node);
                }
                return classes;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** What to do with the class's static fields, from the values its initializer gives them. */
        private static List<Object[]> actions(ClassNode c, Map<String, ClassNode> app, Set<String> assigned) {
            Map<String, Object[]> initial = new HashMap<>();
            Set<String> readBack = new HashSet<>();
            for (MethodNode m : c.methods) {
                for (AbstractInsnNode insn : "<clinit>".equals(m.name) ? m.instructions : new InsnList()) {
                    if (insn instanceof FieldInsnNode && ((FieldInsnNode) insn).owner.equals(c.name)) {
                        if (insn.getOpcode() == Opcodes.PUTSTATIC) {
                            initial.put(((FieldInsnNode) insn).name, initialValue(insn.getPrevious()));
                        } else {
                            readBack.add(((FieldInsnNode) insn).name);
                        }
                    }
                }
            }
            List<Object[]> actions = new ArrayList<>();
            for (FieldNode f : c.fields) {
                Object[] init = initial.getOrDefault(f.name, new Object[]{"SET", null});
                if ((f.access & Opcodes.ACC_STATIC) == 0 || f.value != null || readBack.contains(f.name) || init.length == 1) {
                    continue;
                }
                String made = "NEW".equals(init[0]) ? (String) init[1] : "";
                if ((f.access & Opcodes.ACC_FINAL) == 0 && assigned.contains(c.name + "." + f.name)) {
                    actions.add(new Object[]{f.name, init[0], init[1]});
                } else if (made.startsWith("java.util.")) {
                    actions.add(new Object[]{f.name, "CLEAR", null});
                } else if (ownState(app, made.replace('.', '/'))) {
                    actions.add(new Object[]{f.name, "RENEW", made});
                }
            }
            return actions;
        }

        /** Whether the class and its superclasses but Object are the app's own, with instance fields. */
        private static boolean ownState(Map<String, ClassNode> app, String name) {
            boolean fields = false;
            for (ClassNode c = app.get(name); c != null; c = app.get(c.superName)) {
                fields |= c.fields.stream().anyMatch(f -> (f.access & Opcodes.ACC_STATIC) == 0);
                if ("java/lang/Object".equals(c.superName)) {
                    return fields;
                }
            }
            return false;
        }

        /** The value the instruction before a PUTSTATIC of the initializer leaves: {action, value}, or {"?"}. */
        private static Object[] initialValue(AbstractInsnNode p) {
            int op = p == null ? -1 : p.getOpcode();
            if (op == Opcodes.ACONST_NULL) {
                return new Object[]{"SET", null};
            } else if (op >= Opcodes.ICONST_M1 && op <= Opcodes.DCONST_1) {
                return new Object[]{"SET", new Object[]{-1, 0, 1, 2, 3, 4, 5, 0L, 1L, 0f, 1f, 2f, 0d, 1d}[op - Opcodes.ICONST_M1]};
            } else if (op == Opcodes.BIPUSH || op == Opcodes.SIPUSH) {
                return new Object[]{"SET", ((IntInsnNode) p).operand};
            } else if (op == Opcodes.LDC && !(((LdcInsnNode) p).cst instanceof Type)) {
                return new Object[]{"SET", ((LdcInsnNode) p).cst};
            } else if (op == Opcodes.INVOKESPECIAL && "<init>()V".equals(((MethodInsnNode) p).name + ((MethodInsnNode) p).desc)
                    && p.getPrevious().getPrevious() instanceof TypeInsnNode) { // new T, dup, T.<init>()
                return new Object[]{"NEW", ((MethodInsnNode) p).owner.replace('/', '.')};
            }
            return new Object[]{"?"};
        }
    }
}

package cn.velvara;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.runners.model.InitializationError;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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

        /**
         * On a device, bindService(BIND_AUTO_CREATE) creates the service and hands its onBind binder to the
         * connection; Robolectric hands over null unless a binder is registered. So the manifest's services
         * that the app binds are created here, as the framework would, and their binders registered.
         */
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Application app = RuntimeEnvironment.getApplication();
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
                Service service = Robolectric.buildService(cls, intent).create().get();
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
            }
        }

        /** Done while the test's application is still up, so a class first initialised here has its context. */
        @Override
        public void afterTest(Method method) {
            StaticState.reset(getClass().getClassLoader());
            super.afterTest(method);
        }
    }

    /**
     * The static state of the app's classes (src/main/java and stubs/): every static field that is assigned
     * outside its class initializer (by the app or a test) goes back to the value the initializer gives it
     * (a constant, a new empty collection, a final constant of another class, or the default); a static
     * collection that the initializer leaves empty is emptied; a singleton the initializer makes with its
     * no-argument constructor gets the fields of a new one. Classes that aren't loaded yet are as fresh as
     * they get. Fields whose initial value is computed otherwise are left as they are (server hosts that the
     * tests set and put back themselves, a calendar, an array). Also the default EventBus, which holds the
     * subscribers the app registered.
     */
    static final class StaticState {
        private static final String EVENT_BUS = "org.greenrobot.eventbus.EventBus";
        /** Per class: {field, action, value kind, value}; actions SET, CLEAR, RENEW. */
        private static Map<String, List<Object[]>> plan;

        static void reset(ClassLoader loader) {
            for (Map.Entry<String, List<Object[]>> e : plan(loader).entrySet()) {
                if (!isLoaded(loader, e.getKey())) {
                    continue;
                }
                Class<?> cls;
                try {
                    cls = Class.forName(e.getKey(), true, loader);
                } catch (Throwable t) {
                    continue;
                }
                for (Object[] action : e.getValue()) {
                    try {
                        apply(cls, action, loader);
                    } catch (ReflectiveOperationException | RuntimeException ex) {
                        // a field that can't be put back stays as it is
                    }
                }
            }
            if (isLoaded(loader, EVENT_BUS)) {
                try {
                    Field instance = Class.forName(EVENT_BUS, true, loader).getDeclaredField("defaultInstance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }

        private static boolean isLoaded(ClassLoader loader, String name) {
            try {
                // Robolectric's sandbox loader tracks the classes it has loaded
                return (Boolean) loader.getClass().getMethod("isClassLoaded", String.class).invoke(loader, name);
            } catch (ReflectiveOperationException e) {
                return true;
            }
        }

        private static void apply(Class<?> cls, Object[] action, ClassLoader loader) throws ReflectiveOperationException {
            Field field = cls.getDeclaredField((String) action[0]);
            field.setAccessible(true);
            switch ((String) action[1]) {
                case "SET":
                    field.set(null, value(field.getType(), (String) action[2], action[3], loader));
                    break;
                case "CLEAR":
                    Object container = field.get(null);
                    if (container instanceof Collection) {
                        ((Collection<?>) container).clear();
                    } else if (container instanceof Map) {
                        ((Map<?, ?>) container).clear();
                    } else if (container != null) {
                        container.getClass().getMethod("clear").invoke(container);
                    }
                    break;
                default: // RENEW
                    Object singleton = field.get(null);
                    Object fresh = newInstance(Class.forName((String) action[3], false, loader));
                    for (Class<?> c = fresh.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            if (!Modifier.isStatic(f.getModifiers())) {
                                f.setAccessible(true);
                                f.set(singleton, f.get(fresh));
                            }
                        }
                    }
            }
        }

        private static Object value(Class<?> type, String kind, Object value, ClassLoader loader) throws ReflectiveOperationException {
            switch (kind) {
                case "CONST":
                    if (value instanceof Integer && type == boolean.class) {
                        return (Integer) value != 0;
                    } else if (value instanceof Integer && type == char.class) {
                        return (char) (int) (Integer) value;
                    } else if (value instanceof Integer && type == byte.class) {
                        return (byte) (int) (Integer) value;
                    } else if (value instanceof Integer && type == short.class) {
                        return (short) (int) (Integer) value;
                    }
                    return value;
                case "TYPE":
                    return Class.forName((String) value, false, loader);
                case "NEW":
                    return newInstance(Class.forName((String) value, false, loader));
                case "STATIC":
                    String[] owner = (String[]) value;
                    Field constant = Class.forName(owner[0], true, loader).getDeclaredField(owner[1]);
                    if (!Modifier.isFinal(constant.getModifiers())) {
                        throw new IllegalStateException("not a constant: " + owner[1]);
                    }
                    constant.setAccessible(true);
                    return constant.get(null);
                default: // DEFAULT
                    if (!type.isPrimitive()) {
                        return null;
                    }
                    return type == boolean.class ? (Object) false : type == char.class ? (Object) (char) 0
                            : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0);
            }
        }

        private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }

        private static synchronized Map<String, List<Object[]>> plan(ClassLoader loader) {
            if (plan == null) {
                plan = scan(root(loader, "cn/velvara/base/MyApplication.class"), root(loader, "cn/velvara/AppTestRunner.class"));
            }
            return plan;
        }

        private static Path root(ClassLoader loader, String resource) {
            URL url = loader.getResource(resource);
            try {
                Path file = Paths.get(url.toURI());
                for (int i = resource.split("/").length; i > 0; i--) {
                    file = file.getParent();
                }
                return file;
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Reads the class files of the app (appRoot) and of the tests (testRoot). */
        private static Map<String, List<Object[]>> scan(Path appRoot, Path testRoot) {
            Scan scan = new Scan(appRoot.getParent().getParent());
            for (Path root : new Path[]{appRoot, testRoot}) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        try (InputStream in = Files.newInputStream(p)) {
                            new ClassReader(in).accept(scan.new ClassScanner(root.equals(appRoot)), ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return scan.plan();
        }

        /** What the class files tell of the app's static fields. */
        private static final class Scan {
            private final Path project;
            private final Set<String> appClasses = new HashSet<>();
            private final Set<String> enums = new HashSet<>();
            /** Classes with instance fields. */
            private final Set<String> withState = new HashSet<>();
            private final Map<String, String> superclasses = new HashMap<>();
            /** Per class, its static fields (without a constant value) and their access flags. */
            private final Map<String, Map<String, Integer>> fields = new HashMap<>();
            /** Per class, the value its initializer gives a field: {kind, value}. */
            private final Map<String, Map<String, Object[]>> initial = new HashMap<>();
            /** Per class, the fields its initializer reads back or sets through the static methods it calls. */
            private final Map<String, Set<String>> initialisedFurther = new HashMap<>();
            /** "class.field" of every static field assigned outside its class's initializer. */
            private final Set<String> assigned = new HashSet<>();

            Scan(Path project) {
                this.project = project;
            }

            Map<String, List<Object[]>> plan() {
                Map<String, List<Object[]>> plan = new LinkedHashMap<>();
                for (Map.Entry<String, Map<String, Integer>> c : fields.entrySet()) {
                    String owner = c.getKey();
                    if (enums.contains(owner)) {
                        continue;
                    }
                    List<Object[]> actions = new ArrayList<>();
                    for (Map.Entry<String, Integer> f : c.getValue().entrySet()) {
                        String name = f.getKey();
                        if (initialisedFurther.getOrDefault(owner, new HashSet<>()).contains(name)) {
                            continue;
                        }
                        boolean reassigned = (f.getValue() & Opcodes.ACC_FINAL) == 0 && assigned.contains(owner + "." + name);
                        Object[] init = initial.getOrDefault(owner, new HashMap<>()).getOrDefault(name, new Object[]{"DEFAULT", null});
                        String made = "NEW".equals(init[0]) ? (String) init[1] : null;
                        if (reassigned && !"UNKNOWN".equals(init[0])) {
                            actions.add(new Object[]{name, "SET", init[0], init[1]});
                        } else if (made != null && made.startsWith("java.util.")) {
                            actions.add(new Object[]{name, "CLEAR", null, null});
                        } else if (made != null && withState.contains(made) && ownHierarchy(made)) {
                            actions.add(new Object[]{name, "RENEW", null, made});
                        }
                    }
                    if (!actions.isEmpty()) {
                        plan.put(owner, actions);
                    }
                }
                return plan;
            }

            /** Whether the class and all its superclasses but Object are the app's own (and no enum). */
            private boolean ownHierarchy(String cls) {
                for (String c = cls; !"java.lang.Object".equals(c); c = superclasses.get(c)) {
                    if (c == null || !appClasses.contains(c) || enums.contains(c)) {
                        return false;
                    }
                }
                return true;
            }

            /** Collects a class's static fields, the values its initializer gives them, and the assignments elsewhere. */
            final class ClassScanner extends ClassVisitor {
                private final boolean inAppDir;
                private boolean app;
                private String internalName;
                private String owner;
                /** Per method of the class: the own static fields it sets and reads, the own static methods it calls. */
                private final Map<String, Set<String>> puts = new HashMap<>();
                private final Map<String, Set<String>> gets = new HashMap<>();
                private final Map<String, Set<String>> calls = new HashMap<>();

                ClassScanner(boolean inAppDir) {
                    super(Opcodes.ASM9);
                    this.inAppDir = inAppDir;
                }

                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    internalName = name;
                    owner = name.replace('/', '.');
                    // the app's classes dir also holds the unpacked libraries: the app's own have their source here
                    String source = name.split("\\$")[0];
                    app = inAppDir && (Files.exists(project.resolve("src/main/java/" + source + ".java"))
                            || Files.exists(project.resolve("src/main/java/" + source + ".kt")) || Files.exists(project.resolve("stubs/" + source + ".java")));
                    if (app) {
                        appClasses.add(owner);
                        superclasses.put(owner, superName == null ? null : superName.replace('/', '.'));
                        if ((access & Opcodes.ACC_ENUM) != 0) {
                            enums.add(owner);
                        }
                    }
                }

                @Override
                public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                    if (app && (access & Opcodes.ACC_STATIC) == 0) {
                        withState.add(owner);
                    } else if (app && (access & Opcodes.ACC_SYNTHETIC) == 0 && value == null) {
                        fields.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(name, access);
                    }
                    return null;
                }

                @Override
                public void visitEnd() {
                    // the static methods that the initializer calls, directly or not, belong to the initialisation
                    Set<String> reached = new HashSet<>();
                    List<String> todo = new ArrayList<>(calls.getOrDefault("<clinit>()V", new HashSet<>()));
                    while (!todo.isEmpty()) {
                        String m = todo.remove(todo.size() - 1);
                        if (reached.add(m)) {
                            todo.addAll(calls.getOrDefault(m, new HashSet<>()));
                        }
                    }
                    Set<String> further = new HashSet<>(gets.getOrDefault("<clinit>()V", new HashSet<>()));
                    for (String m : reached) {
                        further.addAll(puts.getOrDefault(m, new HashSet<>()));
                        further.addAll(gets.getOrDefault(m, new HashSet<>()));
                    }
                    if (app && !further.isEmpty()) {
                        initialisedFurther.put(owner, further);
                    }
                }

                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    String method = name + descriptor;
                    boolean initializer = app && "<clinit>".equals(name);
                    return new MethodVisitor(Opcodes.ASM9) {
                        /** The last instructions, newest first: {opcode, operand...}; forgotten where branches meet. */
                        private final Object[][] last = new Object[3][];

                        private void push(Object... insn) {
                            last[2] = last[1];
                            last[1] = last[0];
                            last[0] = insn;
                        }

                        @Override
                        public void visitLabel(Label label) {
                            last[0] = last[1] = last[2] = null;
                        }

                        @Override
                        public void visitInsn(int opcode) {
                            push(opcode);
                        }

                        @Override
                        public void visitIntInsn(int opcode, int operand) {
                            push(opcode, operand);
                        }

                        @Override
                        public void visitVarInsn(int opcode, int var) {
                            push(opcode);
                        }

                        @Override
                        public void visitTypeInsn(int opcode, String type) {
                            push(opcode, type);
                        }

                        @Override
                        public void visitLdcInsn(Object value) {
                            push(Opcodes.LDC, value);
                        }

                        @Override
                        public void visitMethodInsn(int opcode, String o, String n, String d, boolean itf) {
                            if (opcode == Opcodes.INVOKESTATIC && o.equals(internalName)) {
                                calls.computeIfAbsent(method, k -> new HashSet<>()).add(n + d);
                            }
                            push(opcode, o, n, d);
                        }

                        @Override
                        public void visitInvokeDynamicInsn(String n, String d, org.objectweb.asm.Handle h, Object... args) {
                            push(Opcodes.INVOKEDYNAMIC);
                        }

                        @Override
                        public void visitJumpInsn(int opcode, Label label) {
                            push(opcode);
                        }

                        @Override
                        public void visitIincInsn(int var, int increment) {
                            push(Opcodes.IINC);
                        }

                        @Override
                        public void visitTableSwitchInsn(int min, int max, Label dflt, Label... labels) {
                            push(Opcodes.TABLESWITCH);
                        }

                        @Override
                        public void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
                            push(Opcodes.LOOKUPSWITCH);
                        }

                        @Override
                        public void visitMultiANewArrayInsn(String d, int dims) {
                            push(Opcodes.MULTIANEWARRAY);
                        }

                        @Override
                        public void visitFieldInsn(int opcode, String o, String n, String d) {
                            boolean own = o.equals(internalName);
                            if (opcode == Opcodes.PUTSTATIC && initializer && own) {
                                initial.computeIfAbsent(owner, k -> new HashMap<>()).put(n, initialValue());
                            } else if (opcode == Opcodes.PUTSTATIC) {
                                assigned.add(o.replace('/', '.') + "." + n);
                            }
                            if (own && (opcode == Opcodes.PUTSTATIC || opcode == Opcodes.GETSTATIC)) {
                                (opcode == Opcodes.PUTSTATIC ? puts : gets).computeIfAbsent(method, k -> new HashSet<>()).add(n);
                            }
                            push(opcode, o, n, d);
                        }

                        /** What the instructions just before a PUTSTATIC in the initializer leave: {kind, value}. */
                        private Object[] initialValue() {
                            Object[] insn = last[0];
                            if (insn == null) {
                                return new Object[]{"UNKNOWN", null};
                            }
                            int op = (Integer) insn[0];
                            if (op == Opcodes.ACONST_NULL) {
                                return new Object[]{"DEFAULT", null};
                            } else if (op >= Opcodes.ICONST_M1 && op <= Opcodes.ICONST_5) {
                                return new Object[]{"CONST", op - Opcodes.ICONST_0};
                            } else if (op == Opcodes.LCONST_0 || op == Opcodes.LCONST_1) {
                                return new Object[]{"CONST", (long) (op - Opcodes.LCONST_0)};
                            } else if (op >= Opcodes.FCONST_0 && op <= Opcodes.FCONST_2) {
                                return new Object[]{"CONST", (float) (op - Opcodes.FCONST_0)};
                            } else if (op == Opcodes.DCONST_0 || op == Opcodes.DCONST_1) {
                                return new Object[]{"CONST", (double) (op - Opcodes.DCONST_0)};
                            } else if (op == Opcodes.BIPUSH || op == Opcodes.SIPUSH) {
                                return new Object[]{"CONST", insn[1]};
                            } else if (op == Opcodes.LDC && insn[1] instanceof Type) {
                                return new Object[]{"TYPE", ((Type) insn[1]).getClassName()};
                            } else if (op == Opcodes.LDC) {
                                return new Object[]{"CONST", insn[1]};
                            } else if (op == Opcodes.GETSTATIC) {
                                return new Object[]{"STATIC", new String[]{((String) insn[1]).replace('/', '.'), (String) insn[2]}};
                            } else if (op == Opcodes.INVOKESPECIAL && "<init>".equals(insn[2]) && "()V".equals(insn[3])
                                    && last[2] != null && (Integer) last[2][0] == Opcodes.NEW && insn[1].equals(last[2][1])) {
                                return new Object[]{"NEW", ((String) insn[1]).replace('/', '.')};
                            }
                            return new Object[]{"UNKNOWN", null};
                        }
                    };
                }
            }
        }
    }
}

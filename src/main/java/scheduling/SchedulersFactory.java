/*
 * Wraps a six-argument function reference, described by the name createSchedulers and its JVM
 * signature string, as a singleton. Its e method casts the six arguments to their expected types
 * and returns a list of two N1.i_2 values. The first is a Q1.b_2 built from the context, database
 * and configuration. The second is an O1.c_2 built from the context, configuration, trackers,
 * processor, a V1.r_2 around the processor and task executor, and the task executor. Before the
 * list is built, e passes SystemJobService's class and true to W1.m_2.a.
 */
package scheduling;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulersFactory extends K4.i_2 implements J4.i_2 {
    /**
     * The arguments are arity 6, owner N1.u_2, the referenced name and signature, and flag 1, all
     * handed unchanged to the K4.i_2 super constructor.
     */
    public static final SchedulersFactory INSTANCE = new SchedulersFactory(6, N1.u_2.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public SchedulersFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object contextArg, Object configurationArg, Object taskExecutorArg, Object workDatabaseArg, Object trackersArg, Object processorArg) {
        Context context = (Context) contextArg;
        M1.a_2 configuration = (M1.a_2) configurationArg;
        Y1.a_2 taskExecutor = (Y1.a_2) taskExecutorArg;
        WorkDatabase workDatabase = (WorkDatabase) workDatabaseArg;
        T1.l_2 trackers = (T1.l_2) trackersArg;
        N1.g_2 processor = (N1.g_2) processorArg;
        // Five of the six arguments are null-checked under the names p0 to p4 before anything is
        // built. A wrong type fails earlier, at the casts above, with ClassCastException.
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(configuration, "p1");
        Intrinsics.checkNotNullParameter(taskExecutor, "p2");
        Intrinsics.checkNotNullParameter(workDatabase, "p3");
        Intrinsics.checkNotNullParameter(trackers, "p4");
        int schedulerConstant = N1.l_2.a;
        Q1.b_2 jobScheduler = new Q1.b_2(context, workDatabase, configuration);
        W1.m_2.a(context, SystemJobService.class, true);
        M1.q_2.c().getClass();
        // The array order is fixed, with Q1.b_2 first and O1.c_2 second, and w4.m_2.q receives
        // that two-element array.
        return w4.m_2.q(new N1.i_2[]{jobScheduler, new O1.c_2(context, configuration, trackers, processor, new V1.r_2(processor, taskExecutor), taskExecutor)});
    }
}

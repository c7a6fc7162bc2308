package qualelio.tech.training;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Full permission name, prefixed with the app package so it is app-specific.
         */
        public static final String JPUSH_MESSAGE="qualelio.tech.training.permission.JPUSH_MESSAGE";
    }
}

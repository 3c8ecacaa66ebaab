// Stands in for Firebase A/B testing: keeps the experiments of the active remote config.
package abtesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AbTesting {
    private final List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void replaceExperiments(List<Map<String, String>> running) throws AbtException {
        if (running == null) {
            throw new AbtException("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(running);
    }
}

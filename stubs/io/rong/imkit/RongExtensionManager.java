// Stand-in for RongCloud IMKit 2.x (not served here): the registered extension modules whose plugins
// every conversation's input extension shows.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (!modules.contains(module)) modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}

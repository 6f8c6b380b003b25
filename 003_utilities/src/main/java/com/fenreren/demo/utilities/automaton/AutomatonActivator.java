package com.fenreren.demo.utilities.automaton;

import com.fenreren.demo.utilities.automaton.impl.AutomatonManagerImpl;
import com.fenreren.mwt.util.Utilities;

import ej.bon.Timer;
import ej.components.RegistryFactory;
import ej.components.dependencyinjection.ServiceLoaderFactory;
import ej.components.util.ActivatorAdapter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides some services to managing inactivity.<br>
 * <br>
 * Registers the automaton manager (AutomatonManager) in the registry.
 */
public class AutomatonActivator extends ActivatorAdapter {

	protected AutomatonManagerImpl<?> automatonManager;

	/**
	 * Registers the manager under AutomatonManager before link gives it a timer and factory.
	 */
	@Override
	public void initialize(String resourceName) {

		// Initialize managers.
		this.automatonManager = new AutomatonManagerImpl<Automaton>();

		// Register services.
		RegistryFactory.getRegistry().register(AutomatonManager.class, this.automatonManager);
	}

	@Override
	public void link(String resourceName) {

		// Get the automaton factory.
		AutomatonFactory<?> automatonFactory = getAutomatonFactory(resourceName);
		// Without a factory the manager is never initialized, yet start still arms it.
		if (automatonFactory != null) {

			// Initialize the manager.
			this.automatonManager.initialize(getTimer(), automatonFactory, getInactivityDuration(resourceName));
		} else {
			Logger.getGlobal().log(Level.WARNING, "No AutomatonFactory defined in the system. The automaton is not active.");
		}
	}

	@Override
	public void start(String resourceName) {

		// Arm the inactivity manager.
		this.automatonManager.arm();
	}

	/**
	 * Gets the automaton factory. The default implementation uses the service
	 * loader to get the automaton factory.
	 * 
	 * @param resourceName
	 *                     resources name.
	 * @return The factory to create and dispose the automaton used when there is no
	 *         user activity detected.
	 */
	protected AutomatonFactory<?> getAutomatonFactory(String resourceName) {
		// Subclasses may override; returning null leaves the automaton inactive.
		return ServiceLoaderFactory.getServiceLoader().getService(AutomatonFactory.class);
	}

	/**
	 * Gets the inactivity duration.
	 * <p>
	 * This default implementation uses the resource name to retrieve the duration.
	 * 
	 * @param resourceName
	 *                     resources name.
	 * 
	 * @return the inactivity duration
	 */
	protected long getInactivityDuration(String resourceName) {
		// The resource name is the duration itself, parsed by Long.decode: "30000" and "0x7530"
		// both give 30000; a non-numeric name throws NumberFormatException.
		return Long.decode(resourceName);
	}

	/**
	 * Gets the timer used to execute the automaton after a given time inactivity.
	 * 
	 * @return a timer.
	 */
	protected Timer getTimer() {
		return Utilities.getTimer();
	}
}

/*
 * Assigns the fragment's two injected repository fields from providers. Each injectMembers call
 * takes a value from each provider and writes it straight into the package-visible field, the
 * appointment repository first and then the user repository. Whether a call yields a shared or a
 * new object depends on how each provider is bound.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupAppointmentsListFragment_MembersInjector implements MembersInjector<GroupAppointmentsListFragment> {
	private final Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	public GroupAppointmentsListFragment_MembersInjector(
			Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
			Provider<UserRepository> userRepositoryProvider) {
		this.myGroupAppointmentRepositoryProvider = myGroupAppointmentRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	public static MembersInjector<GroupAppointmentsListFragment> create(
			Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
			Provider<UserRepository> userRepositoryProvider) {
		return new GroupAppointmentsListFragment_MembersInjector(myGroupAppointmentRepositoryProvider, userRepositoryProvider);
	}

	/**
	 * Adapts javax.inject providers to the Dagger Provider type through
	 * Providers.asDaggerProvider, so both create overloads build the same kind of injector.
	 */
	public static MembersInjector<GroupAppointmentsListFragment> create(
			javax.inject.Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
			javax.inject.Provider<UserRepository> userRepositoryProvider) {
		return new GroupAppointmentsListFragment_MembersInjector(Providers.asDaggerProvider(myGroupAppointmentRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
	}

	@Override
	public void injectMembers(GroupAppointmentsListFragment instance) {
		// get() is called on every injection, so two injections into the same fragment may receive
		// different instances for an unscoped binding.
		injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
		injectUserRepository(instance, userRepositoryProvider.get());
	}

	public static void injectMyGroupAppointmentRepository(
			GroupAppointmentsListFragment instance,
			MyGroupAppointmentRepository myGroupAppointmentRepository) {
		// Direct field assignment works only because the field is package-private and this class
		// is in the same package.
		instance.myGroupAppointmentRepository = myGroupAppointmentRepository;
	}

	public static void injectUserRepository(GroupAppointmentsListFragment instance,
			UserRepository userRepository) {
		instance.userRepository = userRepository;
	}
}

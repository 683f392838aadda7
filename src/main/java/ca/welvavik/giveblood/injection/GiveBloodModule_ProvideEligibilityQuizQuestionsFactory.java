/*
 * Supplies the list of EligibilityQuizQuestion objects that
 * GiveBloodModule.provideEligibilityQuizQuestions returns for a provided Context. get() resolves
 * the context and calls the module on every call, so each caller gets whatever list the module
 * returns at that moment, and no list is kept here. A null list throws a NullPointerException,
 * while an empty list passes the check.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.quiz.EligibilityQuizQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class GiveBloodModule_ProvideEligibilityQuizQuestionsFactory implements Factory<List<EligibilityQuizQuestion>> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideEligibilityQuizQuestionsFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<EligibilityQuizQuestion> get() {
    return provideEligibilityQuizQuestions(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the overload below accepts a
   * Dagger provider unchanged.
   */
  public static GiveBloodModule_ProvideEligibilityQuizQuestionsFactory create(
      GiveBloodModule module, javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideEligibilityQuizQuestionsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideEligibilityQuizQuestionsFactory create(
      GiveBloodModule module, Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideEligibilityQuizQuestionsFactory(module, contextProvider);
  }

  /**
   * Static path for when the Context is already resolved.
   */
  public static List<EligibilityQuizQuestion> provideEligibilityQuizQuestions(
      GiveBloodModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEligibilityQuizQuestions(context));
  }
}

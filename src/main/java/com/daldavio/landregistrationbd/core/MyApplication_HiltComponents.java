/*
 * Declares the Dagger component tree for the application: a singleton root plus nested
 * subcomponents for services, activity-retained state, activities, fragments, views and view
 * models. Parent-child links are not written directly. Each builder module names one subcomponent
 * and binds its builder, and installing that module in a component makes the named subcomponent
 * its child. The chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * Entry point interfaces on each parent expose those builders to Hilt's runtime managers, and
 * injector interfaces give activities and fragments their injection methods.
 */
package com.daldavio.landregistrationbd.core;

import com.daldavio.landregistrationbd.CommunicationActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.CommunicationFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.JomijamaFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.MainActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ProfileFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.di.AppModule;
import com.daldavio.landregistrationbd.di.NetworkModule;
import com.daldavio.landregistrationbd.di.RepositoryModule;
import com.daldavio.landregistrationbd.ui.GlobalVM_HiltModules;
import com.daldavio.landregistrationbd.ui.auth.AuthVM_HiltModules;
import com.daldavio.landregistrationbd.ui.auth.ForgetPasswordActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.auth.LoginActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.auth.SendOtpActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.auth.SignUpActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.comments.CommentFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.comments.CommentUpdateFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.gallery.GalleryFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.home.HomeFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.moreApps.MoreAppsFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.post.PostDetailsFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.post.PostListFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.question.QuestionAddFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.question.QuestionListActivity_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.question.QuestionListFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.question.myquestion.MyquestionFragment_GeneratedInjector;
import com.daldavio.landregistrationbd.ui.subCatagory.SubCategoryFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules.
 */
final public class MyApplication_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated from outside.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Root component, holding the app-level modules plus the two builder modules whose
   * subcomponents, ActivityRetainedC and ServiceC, become its direct children. Bindings from these
   * modules are visible to every descendant. Implementing MyApplication_GeneratedInjector gives it
   * the method that injects the application object, and the builder entry points let Hilt fetch
   * child builders from it.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  abstract static public class SingletonC implements com.daldavio.landregistrationbd.core.MyApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC with no modules of its own, so services resolve dependencies
   * from SingletonC's bindings.
   */
  @Subcomponent
  abstract static public class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule, and obtained by Hilt's service
     * component manager through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AuthVM_HiltModules.KeyModule.class,
          GlobalVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  abstract static public class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Requested by Hilt's retained component manager through the builder entry point that
    // SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity child of ActivityRetainedC that carries the default view model factory module and
   * the builder modules for FragmentC and ViewC. An activity gets an injection method here only if
   * its _GeneratedInjector is listed among these interfaces.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  abstract static public class ActivityC implements ActivityComponent,
      CommunicationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ForgetPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SendOtpActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      QuestionListActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC, so fragment injection can draw on activity, retained and
   * singleton bindings. Its only module links ViewWithFragmentC as a child, and the injector
   * interfaces list the fragments it can inject.
   */
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  abstract static public class FragmentC implements FragmentComponent,
      CommunicationFragment_GeneratedInjector,
      JomijamaFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      CommentUpdateFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreAppsFragment_GeneratedInjector,
      PostDetailsFragment_GeneratedInjector,
      PostListFragment_GeneratedInjector,
      QuestionAddFragment_GeneratedInjector,
      QuestionListFragment_GeneratedInjector,
      MyquestionFragment_GeneratedInjector,
      SubCategoryFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained by Hilt's fragment component manager through the entry point that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC with no modules of its own.
   */
  @Subcomponent
  abstract static public class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-level child of FragmentC rather than ActivityC, so such views can also reach fragment
   * bindings; it has no modules of its own.
   */
  @Subcomponent
  abstract static public class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model child of ActivityRetainedC. It installs the BindsModule halves for AuthVM and
   * GlobalVM, while their KeyModule halves sit in ActivityRetainedC. It also installs the module
   * that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AuthVM_HiltModules.BindsModule.class,
          GlobalVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  abstract static public class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Listing ServiceC as a subcomponent here makes it a child of the component that installs this
   * module, which is SingletonC.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Code that asks for Hilt's ServiceComponentBuilder interface receives the ServiceC builder.
     */
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Follows the same aliasing pattern, so ActivityRetainedComponentBuilder resolves to
     * ActivityRetainedC's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under the retained component.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps Hilt's activity builder interface onto ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Maps Hilt's fragment builder interface onto FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC its child.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a child of the retained component
   * rather than of ActivityC.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
  }
}

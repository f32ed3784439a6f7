/*
 * Staged builder for MakeBookRequest. Each step interface exposes one setter whose return type is
 * the next step, so the caller must supply session config, auth key, recommendation id, session
 * id, validating supplier, marker, insurance, passengers, additional services, seat services and
 * baggage services, in that order, before build can be reached. One Impl object implements every
 * step and returns itself each time, so every setter writes to the same fields.
 */
package com.lorvotix.logic.business.entity.ancillary;

import java.util.List;

import com.lorvotix.logic.business.entity.request.SessionConfig;
import com.lorvotix.logic.factories.PassengerSeatPair;

import ua.lorvotix.api.models.ancillary2.PassengerBaggage;
import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.services.AdditionalService;

public class MakeBookRequestBuilder {

  /**
   * Returns only the entry step, so the compiler rejects calling any later setter, or build,
   * first.
   */
  public static SessionConfigStep newBuilder() {
    return new Impl();
  }

  /**
   * Private, so the class serves only as a holder for newBuilder and the step types.
   */
  private MakeBookRequestBuilder() {

  }

  /**
   * No value is checked here; nulls and unset fields pass straight through to MakeBookRequest.
   */
  private static class Impl
      implements ServicesStep, AuthKeyStep, SessionConfigStep, BuildStep, PassengersStep, SessionIdStep, AncillaryServicesStep, AdditionalServicesStep, RecommendationIdStep, ValidatingSupplierStep, InsuranceStep, MarkerStep {

    private SessionConfig sessionConfig;
    private String authKey;
    private String sessionId;
    private String recommendationId;
    private String validatingSupplier;
    private String marker;
    private boolean insurance;
    private Passenger[] passengers;
    private List<AdditionalService> additionalServices;
    private List<PassengerBaggage> ancillaryServices;
    private List<PassengerSeatPair> services;

    @Override
    public AuthKeyStep withSessionConfig(SessionConfig sessionConfig) {
      this.sessionConfig = sessionConfig;
      return this;
    }

    @Override
    public RecommendationIdStep withAuthKey(String authKey) {
      this.authKey = authKey;
      return this;
    }

    @Override
    public SessionIdStep withRecommendationId(String recommendationId) {
      this.recommendationId = recommendationId;
      return this;
    }

    @Override
    public ValidatingSupplierStep withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    @Override
    public MarkerStep withValidatingSupplier(String validatingSupplier) {
      this.validatingSupplier = validatingSupplier;
      return this;
    }

    @Override
    public InsuranceStep withMarker(String marker) {
      this.marker = marker;
      return this;
    }

    @Override
    public PassengersStep withInsurance(boolean insurance) {
      this.insurance = insurance;
      return this;
    }

    @Override
    public AdditionalServicesStep withPassengers(Passenger[] passengers) {
      this.passengers = passengers;
      return this;
    }

    @Override
    public ServicesStep withAdditionalServices(List<AdditionalService> additionalServices) {
      this.additionalServices = additionalServices;
      return this;
    }

    /**
     * Seat pairs are set before baggage, although MakeBookRequest's constructor lists baggage
     * first; build passes each field to its matching constructor parameter by position.
     */
    @Override
    public AncillaryServicesStep withServices(List<PassengerSeatPair> services) {
      this.services = services;
      return this;
    }

    @Override
    public BuildStep withAncillaryServices(List<PassengerBaggage> ancillaryServices) {
      this.ancillaryServices = ancillaryServices;
      return this;
    }

    @Override
    public MakeBookRequest build() {
      return new MakeBookRequest(sessionConfig, authKey, sessionId, recommendationId, validatingSupplier, marker, insurance, passengers, additionalServices, ancillaryServices, services);
    }
  }

  /**
   * The step interfaces are declared out of call order; to see the sequence, follow the return
   * types from SessionConfigStep to BuildStep.
   */
  public interface MarkerStep {
    InsuranceStep withMarker(String marker);
  }

  public interface ValidatingSupplierStep {
    MarkerStep withValidatingSupplier(String validatingSupplier);
  }

  public interface SessionIdStep {
    ValidatingSupplierStep withSessionId(String sessionId);
  }

  public interface RecommendationIdStep {
    SessionIdStep withRecommendationId(String recommendationId);
  }

  public interface AuthKeyStep {
    RecommendationIdStep withAuthKey(String authKey);
  }

  public interface SessionConfigStep {
    AuthKeyStep withSessionConfig(SessionConfig sessionConfig);
  }

  public interface BuildStep {
    MakeBookRequest build();
  }

  public interface ServicesStep {
    AncillaryServicesStep withServices(List<PassengerSeatPair> services);
  }

  public interface AncillaryServicesStep {
    BuildStep withAncillaryServices(List<PassengerBaggage> ancillaryServices);
  }

  public interface PassengersStep {
    AdditionalServicesStep withPassengers(Passenger[] passengers);
  }

  public interface AdditionalServicesStep {
    ServicesStep withAdditionalServices(List<AdditionalService> additionalServices);
  }

  public interface InsuranceStep {
    PassengersStep withInsurance(boolean insurance);
  }
}

/*
 * Converts barber-booking data between domain objects and screen models in both directions:
 * settings, treatments, time blocks, barbers, dates and slots. Slot conversion composes the
 * others. It maps the slot's barber, its treatment (with that treatment's own time blocks) and the
 * slot's own time-block list, so a slot chosen on screen can be rebuilt into a domain slot. The
 * mapper keeps no state. None of its methods checks for null, so every argument, nested object and
 * list passed through must be non-null.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmDate;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTimeBlock;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.ecom.model.BarberBookingSettingsModel;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TimeBlockModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BarberBookingDataMapper {

    @Inject
    public BarberBookingDataMapper() {

    }

    /**
     * Only the salon id is carried over; the settings object must not be null.
     */
    public BarberBookingSettingsModel transform(BarberBookingSettingBiz barberBookingSettingBiz) {
        BarberBookingSettingsModel model = new BarberBookingSettingsModel();
        model.setSalonId(barberBookingSettingBiz.getSalonId());
        return model;
    }

    /**
     * Builds a new list in input order, one model per treatment via transformTreatment; a null
     * list throws when iterated.
     */
    public List<TreatmentModel> transform(List<JmTreatment> jmTreatments) {
        List<TreatmentModel> treatmentModels = new ArrayList<>();
        for (JmTreatment jmTreatment : jmTreatments) {
            treatmentModels.add(transformTreatment(jmTreatment));
        }
        return treatmentModels;
    }

    /**
     * Copies the treatment's own fields and converts its time blocks through transformTimeBlock,
     * so a treatment whose time-block list is null throws.
     */
    public TreatmentModel transformTreatment(JmTreatment jmTreatment) {
        TreatmentModel treatmentModel = new TreatmentModel();
        treatmentModel.setBarberIds(jmTreatment.getBarberIds());
        treatmentModel.setId(jmTreatment.getId());
        treatmentModel.setIsPriceInaccurate(jmTreatment.isPriceInaccurate());
        treatmentModel.setName(jmTreatment.getName());
        treatmentModel.setPrice(jmTreatment.getPrice());
        treatmentModel.setTimeBlocks(transformTimeBlock(jmTreatment.getTimeBlocks()));

        return treatmentModel;
    }

    /**
     * Copies the duration, conditional duration and pause as they are, with no arithmetic between
     * them.
     */
    public TimeBlockModel transform(JmTimeBlock jmTimeBlock) {
        TimeBlockModel timeBlock = new TimeBlockModel();
        timeBlock.setConditionalDuration(jmTimeBlock.getConditionalDuration());
        timeBlock.setDuration(jmTimeBlock.getDuration());
        timeBlock.setPause(jmTimeBlock.getPause());
        return timeBlock;
    }

    public List<TimeBlockModel> transformTimeBlock(List<JmTimeBlock> jmTimeBlocks) {
        List<TimeBlockModel> timeBlockModels = new ArrayList<>();
        for (JmTimeBlock jmTimeBlock : jmTimeBlocks) {
            timeBlockModels.add(transform(jmTimeBlock));
        }
        return timeBlockModels;
    }

    /**
     * Copies the display name, gender, id and photo URL; the reverse overload further down copies
     * the same four fields back.
     */
    public BarberModel transform(JmBarber jmBarber) {
        BarberModel barberModel = new BarberModel();
        barberModel.setDisplayName(jmBarber.getDisplayName());
        barberModel.setGender(jmBarber.getGender());
        barberModel.setId(jmBarber.getId());
        barberModel.setPhotoUrl(jmBarber.getPhotoUrl());
        return barberModel;
    }

    public List<BarberModel> transformBarbers(List<JmBarber> jmBarbers) {
        List<BarberModel> barberModels = new ArrayList<>();
        for (JmBarber jmBarber : jmBarbers) {
            barberModels.add(transform(jmBarber));
        }
        return barberModels;
    }

    /**
     * Wraps the date collection, unchanged, in a new DateModel.
     */
    public DateModel transform(JmDate jmDate) {
        DateModel dateModel = new DateModel();
        dateModel.setDates(jmDate.getDates());
        return dateModel;
    }

    /**
     * Time blocks are converted twice per slot: once for the slot's own list and once inside
     * transformTreatment for the treatment's list. Both lists must therefore be present, and the
     * barber and treatment must be non-null.
     */
    public SlotModel transform(JmSlot jmSlot) {
        SlotModel slotModel = new SlotModel();
        slotModel.setDuration(jmSlot.getDuration());
        slotModel.setBarber(transform(jmSlot.getBarber()));
        slotModel.setConditionalDuration(jmSlot.getConditionalDuration());
        slotModel.setDrinkChoice(jmSlot.getDrinkChoice());
        slotModel.setSignature(jmSlot.getSignature());
        slotModel.setStartDate(jmSlot.getStartDate());
        slotModel.setTimeBlocks(transformTimeBlock(jmSlot.getTimeBlocks()));
        slotModel.setTreatment(transformTreatment(jmSlot.getTreatment()));
        return slotModel;
    }

    /**
     * Produces one SlotModel per domain slot, keeping the input order.
     */
    public List<SlotModel> transformSlots(List<JmSlot> jmSlots) {
        List<SlotModel> slotModels = new ArrayList<>();
        for (JmSlot jmSlot : jmSlots) {
            slotModels.add(transform(jmSlot));
        }
        return slotModels;
    }

    /**
     * Maps the chosen slot back to the domain for booking; like the forward mapping, the barber,
     * the treatment and both time-block lists must be non-null.
     */
    public JmSlot transform(SlotModel slotModel) {
        JmSlot jmSlot = new JmSlot();
        jmSlot.setDuration(slotModel.getDuration());
        jmSlot.setBarber(transform(slotModel.getBarber()));
        jmSlot.setConditionalDuration(slotModel.getConditionalDuration());
        jmSlot.setDrinkChoice(slotModel.getDrinkChoice());
        jmSlot.setSignature(slotModel.getSignature());
        jmSlot.setStartDate(slotModel.getStartDate());
        jmSlot.setTimeBlocks(transformTimeBlockModels(slotModel.getTimeBlocks()));
        jmSlot.setTreatment(transform(slotModel.getTreatment()));
        return jmSlot;
    }

    /**
     * Reverse of transformTreatment: it copies the same fields, with the time blocks converted
     * through transformTimeBlockModels.
     */
    public JmTreatment transform(TreatmentModel treatmentModel) {
        JmTreatment jmTreatment = new JmTreatment();
        jmTreatment.setBarberIds(treatmentModel.getBarberIds());
        jmTreatment.setId(treatmentModel.getId());
        jmTreatment.setIsPriceInaccurate(treatmentModel.isPriceInaccurate());
        jmTreatment.setName(treatmentModel.getName());
        jmTreatment.setPrice(treatmentModel.getPrice());
        jmTreatment.setTimeBlocks(transformTimeBlockModels(treatmentModel.getTimeBlocks()));
        return jmTreatment;
    }

    public JmBarber transform(BarberModel barberModel) {
        JmBarber jmBarber = new JmBarber();
        jmBarber.setDisplayName(barberModel.getDisplayName());
        jmBarber.setGender(barberModel.getGender());
        jmBarber.setId(barberModel.getId());
        jmBarber.setPhotoUrl(barberModel.getPhotoUrl());
        return jmBarber;
    }

    /**
     * Copies the same three fields back into a new domain time block.
     */
    public JmTimeBlock transform(TimeBlockModel timeBlockModel) {
        JmTimeBlock jmTimeBlock = new JmTimeBlock();
        jmTimeBlock.setConditionalDuration(timeBlockModel.getConditionalDuration());
        jmTimeBlock.setDuration(timeBlockModel.getDuration());
        jmTimeBlock.setPause(timeBlockModel.getPause());
        return jmTimeBlock;
    }

    /**
     * Builds a fresh domain list in input order; a null list throws when iterated.
     */
    public List<JmTimeBlock> transformTimeBlockModels(List<TimeBlockModel> timeBlockModels) {
        List<JmTimeBlock> jmTimeBlocks = new ArrayList<>();
        for (TimeBlockModel timeBlockModel : timeBlockModels) {
            jmTimeBlocks.add(transform(timeBlockModel));
        }
        return jmTimeBlocks;
    }
}

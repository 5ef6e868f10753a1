/*
 * Maps the rhtipoescala table as a JPA entity of schedule-type settings, with Lombok generating
 * accessors and value-based equals, hashCode and toString over every instance field. Its two
 * helpers read the stored fields: one tests a reference date against the
 * inicioValidade/fimValidade window, the other reads the permiteComprovacao flag.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Entity(name = "RhTipoEscala")
@Table(name = "rhtipoescala")
public class RhTipoEscalaEntity implements EntityDef {
    private static final long serialVersionUID = 1L;
    @Id
    @Setter
    @Getter
    private Long tipoEscala;
    @Setter
    @Getter
    private Long entidade;
    @Setter
    @Getter
    private String descricao;
    /**
     * Mapped as a DATE column, so only the calendar date is persisted, as for the other temporal
     * fields below.
     */
    @Setter
    @Getter
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    @Setter
    @Getter
    @Temporal(TemporalType.DATE)
    private Date dataAlteracao;
    @Setter
    @Getter
    private String consideraPrimeiroDiaSaldo;
    @Setter
    @Getter
    private String realizaCompSaldoRealizado;
    @Setter
    @Getter
    private String plantao;
    @Setter
    @Getter
    private String permiteComprovacao;

    @Setter
    @Getter
    @Temporal(TemporalType.DATE)
    private Date inicioValidade;

    @Setter
    @Getter
    @Temporal(TemporalType.DATE)
    private Date fimValidade;

    /**
     * Strips the time from both validity bounds before the comparison, so a bound stored with a
     * time of day is measured by its date alone; a null fimValidade stays null instead of being
     * parsed.
     */
    public boolean isTipoEscalaVigente(Date dataReferencia) {

        EloDate fimValidade = null;

        if (Objects.nonNull(this.fimValidade)) {
            fimValidade = EloDate.parseDate(EloDateUtils.clearTime(this.fimValidade));
        }

        return EloDateUtils.isDateBetween(dataReferencia, EloDate.parseDate(EloDateUtils.clearTime(this.inicioValidade)), fimValidade);
    }

    /**
     * Delegates the flag's interpretation to SimNaoEnum.equalSim.
     */
    public boolean isPermiteComprovacao() {
        return SimNaoEnum.equalSim(this.permiteComprovacao);
    }

}

/*
 * Maps one row of TribRegimeFiscalPeriodo: a dated period tied to a regime id and a cadastro id,
 * with option number, process and status. isActual checks whether the period is still open.
 * existemRegimesFiscaisComPeriodosConcorrentes runs existeDataConcorrenteRegimeFiscal against each
 * period in a list to find one whose dates collide with this one. toRegimeFiscalPeriodoVo turns
 * the row into a RegimeFiscalPeriodoVo and throws when idCadastro is missing. The nested Builder
 * fills one instance through the setters.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.NaoExisteIdUnicoDoCadastroGeralException;
import br.com.ralronex.tributacao.domain.vo.RegimeFiscalPeriodoVo;
import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity(name = "RegimeFiscalPeriodoRealAise")
@Table(name = "TribRegimeFiscalPeriodo")
public class RegimeFiscalPeriodoRealAiseEntity implements EntityDef {

    private static final long serialVersionUID = 136826392877112019L;

    @Id
    @Column(name = "idRegimeFiscalPeriodo")
    private Long id;

    @NotNull
    private Long idRegimeFiscal;
    
    @NotNull
    private Long idCadastro;

    @Column(name = "controlePrefeitura")
    private Long controlePrefeitura;

    @Column(name = "inicio")
    private Date dataInicio;

    @Column(name = "final")
    private Date dataFinal;

    @Column(name = "processo", length = 20)
    private String processo;

    @Column(name = "status")
    private Long status;
    
    @Column(name = "Numero_Opcao")
    private Long numeroOpcao;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdRegimeFiscal() {
        return idRegimeFiscal;
    }

    public void setIdRegimeFiscal(Long idRegimeFiscal) {
        this.idRegimeFiscal = idRegimeFiscal;
    }

    public Long getControlePrefeitura() {
        return controlePrefeitura;
    }

    public void setControlePrefeitura(Long controlePrefeitura) {
        this.controlePrefeitura = controlePrefeitura;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getProcesso() {
        return processo;
    }

    public void setProcesso(String processo) {
        this.processo = processo;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * @return idCadastro<br>
     */
    public Long getIdCadastro() {
        return idCadastro;
    }

    /**
     * @param idCadastro
     *            Valor para Alterar idCadastro<br>
     */
    public void setIdCadastro(Long idCadastro) {
        this.idCadastro = idCadastro;
    }

    public Long getNumeroOpcao() {
        return numeroOpcao;
    }

    public void setNumeroOpcao(Long numeroOpcao) {
        this.numeroOpcao = numeroOpcao;
    }

    /**
     * A null end counts as current. Otherwise the end must be strictly after the current instant:
     * an end of yesterday, or exactly now, gives false.
     */
    public Boolean isActual() {
        if (dataFinal == null) {
            return true;
        }
        if (dataFinal.after(new Date())) {
            return true;
        }
        return false;
    }

    /**
     * Stops at the first overlapping entry. A null or empty list gives false. Because the
     * per-entry check skips entries that are equal to this one, the list may contain this period
     * itself.
     */
    public Boolean existemRegimesFiscaisComPeriodosConcorrentes(List<RegimeFiscalPeriodoRealAiseEntity> regimeFiscalPeriodo) {
        if (regimeFiscalPeriodo == null) {
            return false;
        }
        for (RegimeFiscalPeriodoRealAiseEntity period : regimeFiscalPeriodo) {
            if (existeDataConcorrenteRegimeFiscal(period)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This period's endpoints are tested against the other period's range. It is concurrent
     * if this end equals the other start, if this end lies strictly inside the other range or
     * equals its end, if this start lies strictly inside it or equals its start, or if this
     * period starts before and ends after the other. Example: 10–20
     * against 20–30 is true, through the shared day 20. A null end is an open period: it ends after
     * every date. When this side's date is set, the other's start must be non-null, because
     * Date.after and Date.before throw on null.
     */
    public Boolean existeDataConcorrenteRegimeFiscal(RegimeFiscalPeriodoRealAiseEntity periodo) {
        if (periodo == null) {
            return false;
        }
        // Equality compares every field that equals checks, so this instance, and any entry with
        // the same values, is never reported as concurrent with itself.
        if (this.equals(periodo)) {
            return false;
        }
        boolean dataFinalIgualDataInicial = dataFinal != null && dataFinal.equals(periodo.getDataInicio()) ? true : false;
        // Example with an open other period: this 10–25 against 20–open gives true, because 25 is
        // after 20 and the other end is null.
        boolean dataFinalEntre = dataFinal != null ? (dataFinal.after(periodo.getDataInicio()) && (periodo.getDataFinal() == null || dataFinal.before(periodo.getDataFinal()))
                || dataFinal.equals(periodo.getDataFinal()) ? true : false) : false;

        // Example: start 15 against 10–20 is inside the range, so true. Start 10 against 10–20 is
        // true through the equality with the other start.
        boolean dataInicioEntre = dataInicio != null ? ((dataInicio.after(periodo.getDataInicio()) && (periodo.getDataFinal() == null || dataInicio.before(periodo.getDataFinal())))
                || dataInicio.equals(periodo.getDataInicio()) ? true : false) : false;

        // Covers a period that encloses the other one. 5–40 against 10–30 is true, and 5–open
        // against 10–30 is true. When the other period is open-ended, this term is true only if
        // this period is open-ended too.
        boolean contemPeriodo = dataInicio != null && dataInicio.before(periodo.getDataInicio())
                && (dataFinal == null || periodo.getDataFinal() != null && dataFinal.after(periodo.getDataFinal()));

        // A single matching case is enough. When this period has neither start nor end, all four
        // flags are false and the result is false.
        return dataFinalIgualDataInicial || dataFinalEntre || dataInicioEntre || contemPeriodo;
    }

    /**
     * Verifica se existe o id unico
     *
     * @return true caso exista o id unico, false caso contrário
     */
    public boolean existeIdUnico() {
        return (this.getIdCadastro() != null);
    }

    /**
     * Transforma o entity em um objeto de visualização
     *
     * @return RegimeFiscalPeriodoVo
     */
    public RegimeFiscalPeriodoVo toRegimeFiscalPeriodoVo() throws NaoExisteIdUnicoDoCadastroGeralException {
        // The VO is created before the check, but it is discarded when the exception is thrown.
        // Only the id, idCadastro, the dates and numeroOpcao are copied; processo, status,
        // controlePrefeitura and idRegimeFiscal are not.
        RegimeFiscalPeriodoVo vo = new RegimeFiscalPeriodoVo();
        if (!this.existeIdUnico()) {
            throw new NaoExisteIdUnicoDoCadastroGeralException("Não existe idUnico/idCadastroGEralISS");
        }
        vo.setId(this.id);
        vo.setIdCadastroGeralISS(this.getIdCadastro());
        // Each date is converted with EloDateUtils.parseDate only when it is set. A null date is
        // never passed to the converter, and the matching VO field is left unset.
        if (this.dataInicio != null)
            vo.setDataInicio(EloDateUtils.parseDate(this.dataInicio));
        if (this.dataFinal != null)
            vo.setDataFinal(EloDateUtils.parseDate(this.dataFinal));
        vo.setNumeroOpcao(numeroOpcao);
        return vo;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each Builder wraps the one entity created in its constructor. build() returns that same
     * instance, not a copy, so setters called after build() change the returned entity, and
     * calling build() twice gives the same object.
     */
    public static final class Builder {

        private RegimeFiscalPeriodoRealAiseEntity periodo;

        public Builder() {
            this.periodo = new RegimeFiscalPeriodoRealAiseEntity();
        }

        public Builder dataInicio(Date dataInicio) {
            this.periodo.setDataInicio(dataInicio);
            return this;
        }

        /**
         * Unlike the Date overload, a null EloDate is ignored, so any start set earlier is kept.
         * The Date overload with null clears it.
         */
        public Builder dataInicio(EloDate dataInicio) {
            if (dataInicio != null) {
                this.periodo.setDataInicio(dataInicio.toDate());
            }
            return this;
        }

        public Builder dataFim(Date dataFim) {
            this.periodo.setDataFinal(dataFim);
            return this;
        }

        /**
         * Same rule as the start date: a null EloDate keeps the previous end, while dataFim((Date)
         * null) makes the period open-ended.
         */
        public Builder dataFim(EloDate dataFim) {
            if (dataFim != null) {
                this.periodo.setDataFinal(dataFim.toDate());
            }
            return this;
        }

        public Builder regimeFiscalEntity(Long idRegimeFiscal) {
            this.periodo.setIdRegimeFiscal(idRegimeFiscal);
            return this;
        }

        public Builder id(Long id) {
            this.periodo.setId(id);
            return this;
        }
        
        public Builder numeroOpcao(Long numeroOperacao) {
            this.periodo.setNumeroOpcao(numeroOperacao);
            return this;
        }
        
        public Builder idCadastro(Long idCadastro) {
            this.periodo.setIdCadastro(idCadastro);
            return this;
        }

        public RegimeFiscalPeriodoRealAiseEntity build() {
            return periodo;
        }
    }

    /**
     * Combines the same eight fields that equals compares. idRegimeFiscal is in neither method, so
     * two periods that differ only in regime are equal and have the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((controlePrefeitura == null) ? 0 : controlePrefeitura.hashCode());
        result = prime * result + ((dataFinal == null) ? 0 : dataFinal.hashCode());
        result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((idCadastro == null) ? 0 : idCadastro.hashCode());
        result = prime * result + ((numeroOpcao == null) ? 0 : numeroOpcao.hashCode());
        result = prime * result + ((processo == null) ? 0 : processo.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class match, so a subclass instance never equals this entity, even when
        // every field matches.
        if (getClass() != obj.getClass())
            return false;
        RegimeFiscalPeriodoRealAiseEntity other = (RegimeFiscalPeriodoRealAiseEntity) obj;
        if (controlePrefeitura == null) {
            if (other.controlePrefeitura != null)
                return false;
        } else if (!controlePrefeitura.equals(other.controlePrefeitura))
            return false;
        if (dataFinal == null) {
            if (other.dataFinal != null)
                return false;
        } else if (!dataFinal.equals(other.dataFinal))
            return false;
        if (dataInicio == null) {
            if (other.dataInicio != null)
                return false;
        } else if (!dataInicio.equals(other.dataInicio))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (idCadastro == null) {
            if (other.idCadastro != null)
                return false;
        } else if (!idCadastro.equals(other.idCadastro))
            return false;
        if (numeroOpcao == null) {
            if (other.numeroOpcao != null)
                return false;
        } else if (!numeroOpcao.equals(other.numeroOpcao))
            return false;
        if (processo == null) {
            if (other.processo != null)
                return false;
        } else if (!processo.equals(other.processo))
            return false;
        if (status == null) {
            if (other.status != null)
                return false;
        } else if (!status.equals(other.status))
            return false;
        return true;
    }
}

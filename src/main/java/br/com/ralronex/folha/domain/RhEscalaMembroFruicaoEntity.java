/*
 * Persists one leave period of a scale member, keyed by its own id and linked to the member by
 * escalaMembro. It works out how many days the period spans.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

@Entity(name = "RhEscalaMembroFruicao")
@Table(name = "rhescalamembrofruicao")
@Data
public class RhEscalaMembroFruicaoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    private Long escalaMembroFruicao;
    private Long escalaMembro;

    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    @Temporal(TemporalType.DATE)
    private Date dataAlteracao;
    @Temporal(TemporalType.DATE)
    private Date dataInicio;
    @Temporal(TemporalType.DATE)
    private Date dataFim;

    private Long requisicaoPortalRh;
    private Long entidade;

    public int getDiasFruidos() {
        // Adds 1 so both end dates count. If daysBetween gives 9 for the 1st to the 10th, this
        // returns 10.
        return EloDateUtils.daysBetween(this.dataInicio, this.dataFim) + 1;
    }

}

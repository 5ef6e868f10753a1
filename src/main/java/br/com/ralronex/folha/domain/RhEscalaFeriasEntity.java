/*
 * JPA entity for a vacation scale: a date window with limits on how many periods may be requested
 * and how long the first one must be. Loading a scale eagerly brings in its requested schedules
 * and its request type. Two derived read-only values serve display: a status worked out from today
 * against the end date, and the window as formatted text.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

import lombok.Data;

@Entity(name="RhEscalaFerias")
@Table(name="rhescalaferias")
@Data public class RhEscalaFeriasEntity implements EntityDef{
	
	private static final long serialVersionUID = -5495862887455675427L;
	@Id
	private Long escalaFerias;
	private Long entidade;
	private Date dataInicio;
	private Date dataFim;
	private String descricao;
	private Long qtdMaxPeriodos;
	private Long qtdMinimaDias1Per;
	private String lancamentoTipo;
	/**
	 * The child entities own the link through their escalaFerias field, and CascadeType.ALL makes
	 * saving or deleting a scale save or delete its requested schedules too.
	 */
	@OneToMany(mappedBy = "escalaFerias", cascade = CascadeType.ALL , fetch = FetchType.EAGER)
	private List<RhEscalaFeriasSolicitadaEntity> escalasSolicitadas;
	
	/**
	 * The cascade here persists or merges the referenced request type along with the scale, but
	 * never removes it.
	 */
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH} , fetch = FetchType.EAGER)
    @JoinColumnsOrFormulas({
    	// The type is matched on this row's entidade value, read through a formula so this mapping
    	// never writes it, together with the tipoRequisicaoPortalRh column.
    	@JoinColumnOrFormula(formula=@JoinFormula(value="entidade" , referencedColumnName = "entidade")),
        @JoinColumnOrFormula(column = @JoinColumn(name = "tipoRequisicaoPortalRh", referencedColumnName = "tipoRequisicaoPortalRh")) 
    })	
	private RhTipoRequisicaoEntity tipoRequisicao;
	
	/**
	 * Compares today's date, without time, against dataFim through EloDateUtils.isGreather and
	 * gives "Concluída" when that check holds, otherwise "Em Andamento".
	 */
	public String getSituacaoEscala() {
		if(EloDateUtils.isGreather(EloDateUtils.getSomenteDataAtual(), dataFim)) {
			return "Conclu\u00edda";
		}
		return "Em Andamento";
	}
	
	/**
	 * For example, a window from the first to the last of a month gives both formatted dates
	 * joined by " - ".
	 */
	public String getPeriodoSolicitacao() {
		return UtilsController.formatarData(dataInicio) +" - " + UtilsController.formatarData(dataFim);
	}
}

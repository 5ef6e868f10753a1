/*
 * Maps a rellog row holding an id, a timestamp, a key and a one-to-one link to an
 * EloArquivoEntity; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 *
 * @category Entity
 *
 */
@Data
@Entity(name = "RelLog")
@Table(name = "rellog")
public class RelLogEntity implements EntityDef {

    private static final long serialVersionUID = 7118390542493246956L;

    /**
     * No generator is declared, so idLog must be set before the entity is persisted.
     */
    @Id
    private Long idLog;
    private Timestamp dataHora;
    private String chave;

    /**
     * Cascade ALL carries persist, merge and remove of a log on to its file; NotFound IGNORE
     * yields null instead of an error when idarquivo names no existing row.
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @JoinColumn(name = "idarquivo", referencedColumnName = "id")
    @NotFound(action = NotFoundAction.IGNORE)
    private EloArquivoEntity eloArquivo;
}

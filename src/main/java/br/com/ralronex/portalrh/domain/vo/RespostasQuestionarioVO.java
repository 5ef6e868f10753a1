/*
 * Wraps a single QuestionarioEntity reference in a Serializable object; serializing it also
 * serializes that entity.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

import java.io.Serializable;

public class RespostasQuestionarioVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private QuestionarioEntity questionario;
	

	
}
